/*
 * Checks that GPSParser must load a log before parse, refuses a log in which any line lacks a
 * leading "$", and turns the sample log on the test classpath into a Route whose points carry
 * position and speed.
 */
package com.quanoza.gps;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GPSParserTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsSampleLogIntoRoute() throws Exception
	{
		GPSParser parser = new GPSParser();
		parser.load(new File(getClass().getResource("/sample.log").toURI()));
		parser.parse();
		Route route = parser.getRoute();

		List<RoutePoint> points = route.getPoints();
		assertEquals(4, points.size());
		double[] latitudes = { 35.45002, 35.45004, 35.45006, 35.45008 };
		double[] speeds = { 10.2, 10.2, 12.0, 11.1 };
		for (int i = 0; i < points.size(); i++)
		{
			assertEquals(latitudes[i], points.get(i).getLatitude().getDecimal(), 0);
			assertEquals(-97.45005, points.get(i).getLongitude().getDecimal(), 0);
			assertEquals(speeds[i], points.get(i).getSpeedInKM(), 0);
		}

		// The points lie on one meridian, so the segments add up to the first-to-last distance.
		assertEquals(route.getDistanceInKM(route.getFirst(), route.getLast()), route.getDistanceInKM(), 1e-9);
		// Latitude steps of 0.00002 degrees over three segments add up to 0.00006 degrees, about
		// 0.00667 km.
		assertEquals(0.00667, route.getDistanceInKM(), 0.00001);
	}

	@Test(expected = IllegalArgumentException.class)
	public void loadRefusesLineWithoutDollar() throws Exception
	{
		File log = folder.newFile("bad.log");
		// The first line is valid, and the second line's missing "$" alone must make load throw.
		Files.writeString(log.toPath(), "$GPGLL,3527.0012,N,09727.0030,W,225444.000,A\nGPVTG,000.0,T,356.0,M,005.5,N,010.2,K\n");
		new GPSParser().load(log);
	}

	@Test(expected = IllegalStateException.class)
	public void parseBeforeLoadIsRefused()
	{
		// A fresh parser has nothing loaded, so parse must fail rather than produce an empty
		// route.
		new GPSParser().parse();
	}
}
