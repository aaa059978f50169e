package com.quanoza.gps;

public enum Direction
{
	NORTH, SOUTH, EAST, WEST;

	/**
	 * Takes the NMEA hemisphere letter, the first letter of the name. The match is exact and
	 * case-sensitive, otherwise null.
	 */
	public static Direction fromValue(String val)
	{
		for (Direction direction : values())
		{
			if (direction.name().substring(0, 1).equals(val))
				return direction;
		}

		return null;
	}
}
