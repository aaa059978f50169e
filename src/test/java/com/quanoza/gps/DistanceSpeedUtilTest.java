/*
 * Checks the speed and distance conversions and the haversine distance against hand-worked values.
 */
package com.quanoza.gps;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DistanceSpeedUtilTest
{
	@Test
	public void convertsSpeed()
	{
		assertEquals(92.190476, DistanceSpeedUtil.getSpeed(2.3232e6, 25200), 1e-6);
		assertEquals(6.818182, DistanceSpeedUtil.convertFPStoMPH(10), 1e-6);
	}

	@Test
	public void convertsDistance()
	{
		assertEquals(6.213712, DistanceSpeedUtil.convertKMtoM(10), 1e-6);
		assertEquals(5280, DistanceSpeedUtil.convertMilesToFeet(1));
		// 1.2345 km is 1234.5 m, which comes back as the whole number 1235.
		assertEquals(1235, DistanceSpeedUtil.convertKilometersToMeter(1.2345));
	}

	@Test
	public void measuresHaversineDistance()
	{
		assertEquals(0.0027, DistanceSpeedUtil.getDistanceInKM(35.45, -97.46, 35.45, -97.46003), 0.0001);
		// One degree of latitude across the equator measures 111.195 km, which fits an earth
		// radius of 6371 km.
		assertEquals(111.195, DistanceSpeedUtil.getDistanceInKM(new Latitude(-0.5), new Longitude(10), new Latitude(0.5), new Longitude(10)), 0.001);
	}
}
