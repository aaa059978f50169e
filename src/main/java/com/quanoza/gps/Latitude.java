/*
 * Holds one latitude both as degree, minute and second parts with a direction, and as signed
 * decimal degrees. The string constructor parses log text and derives the decimal, rounded to six
 * places. The double constructor splits a decimal into whole degrees, whole minutes and rounded
 * seconds. Distance code reads only getDecimal, equality compares decimals, and the setters change
 * the parts but never the decimal.
 */
package com.quanoza.gps;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class Latitude
{
	private double degrees;
	private double minutes;
	private double seconds;
	private Direction direction;

	/**
	 * Shared by all instances; Locale.ROOT keeps "." as the decimal separator so
	 * Double.parseDouble can read the formatted text back.
	 */
	private static NumberFormat format = DecimalFormat.getInstance(Locale.ROOT);
	private double decimal;
	static
	{
		format.setMaximumFractionDigits(6);
	}

	/**
	 * Takes the ddmm.xxxx layout: the last two digits before the point are minutes, the rest are
	 * degrees, and the fraction is part of the minutes. Example "3527.0012" N gives 35 + 27.0012/60
	 * = 35.45002.
	 */
	public Latitude(String value, Direction direction)
	{

		// A null direction passes this check and is then treated as south by the sign below.
		if (Direction.WEST.equals(direction) || Direction.EAST.equals(direction))
		{
			throw new IllegalArgumentException("Latitude can only be North or South");
		}

		this.direction = direction;

		String[] parts = value.split("\\.");
		degrees = Double.parseDouble(parts[0].substring(0, parts[0].length() - 2));
		minutes = Double.parseDouble(parts[0].substring(parts[0].length() - 2, parts[0].length()));
		// The fraction of a minute becomes seconds: ".0012" gives 0.072 s, so minutes/60 +
		// seconds/3600 restores the full fractional minute.
		seconds = Double.parseDouble("0." + parts[1]) * 60;

		int sign = Direction.NORTH.equals(direction) ? 1 : -1;
		decimal = (degrees + minutes / 60 + seconds / 3600) * sign;
		// Formatting to six digits and parsing back rounds the decimal, so equals can compare two
		// values with ==.
		decimal = Double.parseDouble(format.format(decimal));
	}

	/**
	 * For negatives, ceil moves toward zero: -35.45 gives degrees -35, minutes 27 and seconds 0,
	 * with direction SOUTH; degrees keeps its minus sign.
	 */
	public Latitude(double decimal)
	{
		this.decimal = decimal;

		if (decimal < 0)
		{
			// S
			degrees = Math.ceil(this.decimal);
			direction = Direction.SOUTH;
		}
		else
		{
			//N
			degrees = Math.floor(decimal);
			direction = Direction.NORTH;
		}
		
		double remMin = (decimal - degrees) * 60;

		if (remMin < 0)
		{
			remMin = remMin * -1;
		}
		minutes = Math.floor(remMin);
		// Seconds are rounded to a whole number here, while the string constructor keeps
		// fractional seconds.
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

	public double getDegrees()
	{
		return degrees;
	}

	/**
	 * Overloads rather than overrides Object.equals, so equals(Object) and hash-based collections
	 * still use identity.
	 */
	public boolean equals(Latitude that)
	{
		return this.getDecimal() == that.getDecimal();
	}

	@Override
	public String toString()
	{
		return "[" + degrees + ", " + minutes + ", " + seconds + ", " + direction + ", dec=" + getDecimal() + "]";
	}
}
