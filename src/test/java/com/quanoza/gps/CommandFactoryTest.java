/*
 * Checks that CommandFactory turns an NMEA sentence name and its comma-separated fields into a
 * Command of the matching CommandType, whose parse() fills a map under "latitude", "longitude",
 * "time" or "speed"; unsupported or wrongly cased names give null.
 */
package com.quanoza.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quanoza.gps.cmd.Command;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.junit.Test;

public class CommandFactoryTest
{
	@Test
	public void parsesPositionAndTimeFromGPGLL()
	{
		// The name is given with its leading "$" here and without it in the next test, and both
		// resolve.
		Command command = CommandFactory.getCommand("$GPGLL", "4807.038,N,01131.000,E,092751.000,A,A*46");
		assertEquals(CommandType.GPGLL, command.getType());
		HashMap<String, Object> result = command.parse();

		Latitude lat = (Latitude) result.get("latitude");
		Longitude lon = (Longitude) result.get("longitude");
		assertEquals(Direction.NORTH, lat.getDirection());
		// Delta 0 demands an exact double: 4807.038 is 48 degrees plus 7.038/60, giving 48.1173,
		// and 01131.000 gives 11 + 31/60 = 11.516667.
		assertEquals(48.1173, lat.getDecimal(), 0);
		assertEquals(Direction.EAST, lon.getDirection());
		assertEquals(11.516667, lon.getDecimal(), 0);

		// Read in UTC so that 092751.000 checks as 09:27:51 under any default time zone.
		Calendar time = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		time.setTime((Date) result.get("time"));
		assertEquals(9, time.get(Calendar.HOUR_OF_DAY));
		assertEquals(27, time.get(Calendar.MINUTE));
		assertEquals(51, time.get(Calendar.SECOND));
	}

	@Test
	public void southAndWestGiveNegativeDegrees()
	{
		HashMap<String, Object> result = CommandFactory.getCommand("GPGLL", "3527.0012,S,09727.0030,W,225444,A").parse();
		assertEquals(Direction.SOUTH, ((Latitude) result.get("latitude")).getDirection());
		assertEquals(-35.45002, ((Latitude) result.get("latitude")).getDecimal(), 0);
		assertEquals(Direction.WEST, ((Longitude) result.get("longitude")).getDirection());
		assertEquals(-97.45005, ((Longitude) result.get("longitude")).getDecimal(), 0);
	}

	@Test
	public void hemisphereLetterIsCaseSensitive()
	{
		assertNull(Direction.fromValue("n"));
	}

	@Test
	public void parsesKilometersPerHourFromGPVTG()
	{
		Command command = CommandFactory.getCommand("$GPVTG", "054.7,T,034.4,M,005.5,N,010.2,K");
		assertEquals(CommandType.GPVTG, command.getType());
		// The field marked K, 010.2, is the one returned, not the 005.5 marked N.
		assertEquals(10.2, (Double) command.parse().get("speed"), 0);
	}

	@Test
	public void unknownSentenceGivesNull()
	{
		assertNull(CommandFactory.getCommand("$GPGGA", "225443.000,3527.0012,N"));
		// The lowercase name fails, so the name match is case-sensitive.
		assertNull(CommandFactory.getCommand("$gpgll", "3527.0012,N,09727.0030,W,225444"));
	}
}
