/*
 * Provides unit conversions and the haversine great-circle distance that Route uses to total a
 * path. Coordinates come in as signed decimal degrees, either raw or read from Latitude and
 * Longitude, and the distance comes out in kilometres. The other methods convert kilometres to
 * miles, miles to feet, kilometres to metres and feet per second to miles per hour. main only
 * prints sample results.
 */
package com.quanoza.gps;

public class DistanceSpeedUtil
{
	private static final int EARTH_RADIUS = 3963;
	private static final int FEET_PER_MILE = 5280;
	private static final int METERS_PER_KILOMETER = 1000;
	private static final int SECONDS_PER_HOUR = 60 * 60;

	/**
	 * Equals 3600 / 5280: one foot per second is 3600 feet an hour, about 0.68 miles an hour.
	 */
	private static final double MPH_PER_FPS = 0.681818182;

	/**
	 * Miles per kilometer: 10 km times this is about 6.21 miles.
	 */
	private static final double MILES_PER_KM = 0.621371192;

	/**
	 * Prints a demo: 2,323,200 feet over 25,200 seconds gives about 92.19 fps, or 62.86 mph. Two
	 * points 0.00003 degrees of longitude apart give about 0.0027 km, or 3 m.
	 */
	public static void main(String[] args)
	{
		System.out.println("Running");
		double fps = getSpeed(2.3232e6, 25200);
		System.out.println("fps=" + fps);
		System.out.println("mph=" + convertFPStoMPH(fps));
		System.out.println("-----------------");

		double lat1 = 35.450000;
		double lon1 = -97.460000;

		double lat2 = 35.450000;
		double lon2 = -97.460030;

		double distanceInKM = DistanceSpeedUtil.getDistanceInKM(lat1, lon1, lat2, lon2);
		System.out.println("distance in KM    = " + distanceInKM);
		System.out.println("distance in MIles = " + convertKMtoM(distanceInKM));
		System.out.println("Miles To Feet = " + convertMilesToFeet(convertKMtoM(distanceInKM)));
		System.out.println("Kilometers To Meters = " + convertKilometersToMeter(distanceInKM));
	}

	/**
	 * Rounds to the nearest whole foot, so anything under half a foot comes out as 0.
	 */
	public static long convertMilesToFeet(double distance)
	{
		return Math.round(distance * FEET_PER_MILE);
	}

	public static long convertKilometersToMeter(double distance)
	{
		return Math.round(distance * METERS_PER_KILOMETER);
	}

	/**
	 * Return speed as distance per unit of time
	 */
	public static double getSpeed(double distance, double time)
	{
		return distance / time;
	}

	public static double convertFPStoMPH(double speedInFPS)
	{
		return speedInFPS * MPH_PER_FPS;
	}

	/**
	 * Return distance in Miles
	 * 
	 * @param kilometers distance in kilometers
	 */
	public static double convertKMtoM(double kilometers)
	{
		return kilometers * MILES_PER_KM;
	}

	/**
	 * a is the squared half chord between the points and c is the central angle in radians, scaled
	 * by the radius; identical points give 0.
	 */
	public static double getDistanceInKM(double lat1, double lon1, double lat2, double lon2)
	{
		int R = 6371; // Radius of the earth in km
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
		return R * c; // Distance in km
	}

	/**
	 * Each coordinate's decimal already carries the sign from its direction, so south and west
	 * come through negative.
	 */
	public static double getDistanceInKM(Latitude lat1, Longitude lon1, Latitude lat2, Longitude lon2)
	{
		return getDistanceInKM(lat1.getDecimal(), lon1.getDecimal(), lat2.getDecimal(), lon2.getDecimal());
	}
}
