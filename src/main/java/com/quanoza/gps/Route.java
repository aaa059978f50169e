/*
 * Holds the ordered points that parsing produced and sums the great-circle length of each
 * consecutive leg into a route length in kilometres.
 */
package com.quanoza.gps;

import java.util.List;

public class Route
{
	private List<RoutePoint> points;

	public List<RoutePoint> getPoints()
	{
		return points;
	}

	public void setPoints(List<RoutePoint> points)
	{
		this.points = points;
	}

	/**
	 * getFirst and getLast need setPoints to have supplied at least one point.
	 */
	public RoutePoint getFirst()
	{
		return points.get(0);
	}

	public RoutePoint getLast()
	{
		return points.get(points.size() - 1);
	}

	public double getDistanceInKM()
	{
		double total = 0;
		// With zero or one point the loop never runs and the total is 0.
		for (int i = 0; i < points.size() - 1; i++)
		{
			RoutePoint a = points.get(i);
			RoutePoint b = points.get(i + 1);

			total += getDistanceInKM(a, b);
		}
		return total;
	}

	/**
	 * Get distance in Kilometers.
	 * 
	 * @return Distance in Kilometers
	 */
	public double getDistanceInKM(RoutePoint a, RoutePoint b)
	{
		return DistanceSpeedUtil.getDistanceInKM(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
	}
}
