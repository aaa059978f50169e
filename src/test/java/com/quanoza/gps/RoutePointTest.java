/*
 * Checks RoutePoint validation and equality, building points through setters from decimal degrees,
 * a km/h speed and epoch milliseconds.
 */
package com.quanoza.gps;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class RoutePointTest
{
	/**
	 * Time is in epoch milliseconds, so 0 and 1000 are one second apart.
	 */
	private RoutePoint point(double lat, double lon, double speed, long time)
	{
		RoutePoint point = new RoutePoint();
		point.setLatitude(new Latitude(lat));
		point.setLongitude(new Longitude(lon));
		point.setSpeedInKM(speed);
		point.setTime(new Date(time));
		return point;
	}

	@Test
	public void validateRefusesZeroLatitude()
	{
		assertTrue(point(35.45, -97.46, 0, 0).validate());
		assertFalse(point(0, -97.46, 0, 0).validate());
	}

	@Test
	public void equalsComparesPositionAndSpeedButNotTime()
	{
		RoutePoint a = point(35.45, -97.46, 10.2, 0);
		// Points one second apart still compare equal, while a change in speed, latitude or
		// longitude alone breaks equality.
		assertTrue(a.equals(point(35.45, -97.46, 10.2, 1000)));
		assertFalse(a.equals(point(35.45, -97.46, 12.0, 0)));
		assertFalse(a.equals(point(35.46, -97.46, 10.2, 0)));
		assertFalse(a.equals(point(35.45, -97.47, 10.2, 0)));
	}
}
