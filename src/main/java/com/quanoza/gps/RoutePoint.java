/*
 * Stores one route fix: latitude, longitude, time and a speed that stays 0 unless a following
 * GPVTG set it. GPSParser keeps only points passing validate and skips one equal to the previous
 * valid point.
 */
package com.quanoza.gps;

import java.util.Date;

public class RoutePoint
{
	private Latitude latitude;
	private Longitude longitude;
	private Date time;
	private double speedInKM;

	public Latitude getLatitude()
	{
		return latitude;
	}

	public void setLatitude(Latitude latitude)
	{
		this.latitude = latitude;
	}

	public Longitude getLongitude()
	{
		return longitude;
	}

	public void setLongitude(Longitude longitude)
	{
		this.longitude = longitude;
	}

	public Date getTime()
	{
		return time;
	}

	public void setTime(Date time)
	{
		this.time = time;
	}

	public double getSpeedInKM()
	{
		return speedInKM;
	}

	public void setSpeedInKM(double speedInKM)
	{
		this.speedInKM = speedInKM;
	}

	/**
	 * Overloads Object.equals; two points match when their decimal latitude, decimal longitude and
	 * speed agree, whatever their times.
	 */
	public boolean equals(RoutePoint that)
	{
		if (this == that)
			return true;

		if (latitude.equals(that.latitude) && longitude.equals(that.longitude))
		{
			if (this.speedInKM != that.speedInKM)
			{
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public String toString()
	{
		return "[" + latitude + "," + longitude + ", speed=" + speedInKM + ", time=" + time + "]";
	}

	/**
	 * Only a decimal latitude of exactly 0 fails; longitude and time are not checked, and a null
	 * latitude throws NullPointerException.
	 */
	public boolean validate()
	{
		if (latitude.getDecimal() == 0)
			return false;

		return true;
	}
}
