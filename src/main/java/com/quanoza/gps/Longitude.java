/*
 * Holds one longitude as degree, minute and second parts with an east or west direction, plus
 * signed decimal degrees. It mirrors Latitude: parsing log text yields a six-place decimal, a
 * decimal splits back into parts, and only the decimal feeds distances and equality. Setters leave
 * the decimal untouched.
 */
package com.quanoza.gps;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class Longitude
{
	private double degrees;
	private double minutes;
	private double seconds;
	private Direction direction;

	/**
	 * Locale.ROOT fixes the "." separator so the six-digit text parses back with
	 * Double.parseDouble.
	 */
	private static NumberFormat format = DecimalFormat.getInstance(Locale.ROOT);

	private double decimal;

	static
	{
		format.setMaximumFractionDigits(6);
	}

	/**
	 * Same ddmm.xxxx layout as Latitude, so degrees may have three digits. Example "09727.0030" W
	 * gives -(97 + 27.003/60) = -97.45005.
	 */
	public Longitude(String value, Direction direction)
	{
		// A null direction gets past this check and then counts as west, since only EAST gives a
		// positive sign.
		if (Direction.NORTH.equals(direction) || Direction.SOUTH.equals(direction))
		{
			throw new IllegalArgumentException("Longitude can only be WEST or EAST");
		}

		this.direction = direction;

		String[] parts = value.split("\\.");

		degrees = Double.parseDouble(parts[0].substring(0, parts[0].length() - 2));
		minutes = Double.parseDouble(parts[0].substring(parts[0].length() - 2, parts[0].length()));
		// Fraction digits are read as a fraction of a minute and scaled to seconds, e.g. ".0030"
		// gives 0.18 s.
		seconds = Double.parseDouble("0." + parts[1]) * 60;

		int sign = Direction.EAST.equals(direction) ? 1 : -1;
		decimal = (degrees + minutes / 60 + seconds / 3600) * sign;
		// The format-and-parse round trip keeps six decimal places, which lets equals use exact
		// ==.
		decimal = Double.parseDouble(format.format(decimal));
	}

	/**
	 * -97.46 gives degrees -97 (ceil toward zero), minutes 27 and seconds 36, with direction WEST.
	 */
	public Longitude(double decimal)
	{
		this.decimal = decimal;

		if (decimal < 0)
		{
			// W
			degrees = Math.ceil(this.decimal);
			direction = Direction.WEST;
		}
		else
		{
			// E
			degrees = Math.floor(decimal);
			direction = Direction.EAST;
		}

		double remMin = (decimal - degrees) * 60;

		if (remMin < 0)
		{
			remMin = remMin * -1;
		}
		minutes = Math.floor(remMin);
		// Seconds are rounded to whole numbers; the fraction is dropped.
		seconds = Math.round((remMin - minutes) * 60);
	}

	public double getDecimal()
	{
		return decimal;
	}

	public void setDegrees(double degrees)
	{
		this.degrees = degrees;
	}

	public double getMinutes()
	{
		return minutes;
	}

	public void setMinutes(double minutes)
	{
		this.minutes = minutes;
	}

	public double getSeconds()
	{
		return seconds;
	}

	public void setSeconds(double seconds)
	{
		this.seconds = seconds;
	}

	public Direction getDirection()
	{
		return direction;
	}

	public void setDirection(Direction direction)
	{
		this.direction = direction;
	}

	/**
	 * Overloads Object.equals instead of overriding it, comparing only the rounded decimal.
	 */
	public boolean equals(Longitude that)
	{
		return this.getDecimal() == that.getDecimal();
	}

	@Override
	public String toString()
	{
		return "[" + degrees + ", " + minutes + ", " + seconds + ", " + direction + ", dec=" + getDecimal() + "]";
	}

	public double getDegrees()
	{
		return degrees;
	}
}
