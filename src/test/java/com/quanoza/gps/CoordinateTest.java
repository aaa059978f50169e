/*
 * Checks Latitude and Longitude built from NMEA text plus a hemisphere, or from signed decimal
 * degrees split into degrees, minutes and seconds, and that a hemisphere from the wrong axis is
 * refused.
 */
package com.quanoza.gps;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CoordinateTest
{
	@Test
	public void readsNmeaText()
	{
		assertEquals(35.45002, new Latitude("3527.0012", Direction.NORTH).getDecimal(), 0);
		assertEquals(-97.45005, new Longitude("09727.0030", Direction.WEST).getDecimal(), 0);
	}

	@Test
	public void splitsSouthernDecimalDegrees()
	{
		// For -35.4525 the fraction 0.4525 times 60 is 27.15 minutes, and 0.15 times 60 gives 9
		// seconds, while the degrees keep the sign.
		Latitude lat = new Latitude(-35.4525);
		assertEquals(-35, lat.getDegrees(), 0);
		assertEquals(27, lat.getMinutes(), 0);
		assertEquals(9, lat.getSeconds(), 0);
		assertEquals(Direction.SOUTH, lat.getDirection());
		assertEquals(Direction.NORTH, new Latitude(35.4525).getDirection());
	}

	@Test
	public void splitsWesternDecimalDegrees()
	{
		Longitude lon = new Longitude(-97.46);
		assertEquals(-97, lon.getDegrees(), 0);
		assertEquals(27, lon.getMinutes(), 0);
		assertEquals(36, lon.getSeconds(), 0);
		assertEquals(Direction.WEST, lon.getDirection());
		// Zero counts as EAST, so only negative values become WEST.
		assertEquals(Direction.EAST, new Longitude(0).getDirection());
	}

	@Test(expected = IllegalArgumentException.class)
	public void latitudeRefusesEast()
	{
		new Latitude("3527.0012", Direction.EAST);
	}

	@Test(expected = IllegalArgumentException.class)
	public void longitudeRefusesNorth()
	{
		new Longitude("09727.0030", Direction.NORTH);
	}
}
