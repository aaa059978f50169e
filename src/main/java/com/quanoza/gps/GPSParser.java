/*
 * Reads a log of "$"-prefixed sentence lines, turns GPGLL and GPVTG lines into Command objects,
 * then builds a Route from them. load must finish before parse; both methods share the commands
 * list, and parse fills the route that getRoute returns. Each GPGLL becomes a RoutePoint, taking
 * its speed from a GPVTG directly after it. Points that fail validate, or that repeat the previous
 * valid point, are dropped.
 */
package com.quanoza.gps;

import com.quanoza.gps.cmd.Command;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GPSParser
{
	/**
	 * Set only after the whole file is read, so parse refuses to run after a failed or missing
	 * load.
	 */
	private boolean bIsDataLoaded;
	private List<Command> commands = new ArrayList<Command>();
	private Route route = new Route();

	public void load(File input) throws IOException
	{
		// try-with-resources closes the reader even when a bad line throws.
		try (BufferedReader reader = new BufferedReader(new FileReader(input)))
		{
			String line = null;

			while ((line = reader.readLine()) != null)
			{
				// Any line not starting with "$" aborts loading; commands read before it stay in
				// the list, but the loaded flag stays false.
				if (!line.startsWith("$"))
				{
					throw new IllegalArgumentException("Format of \"" + line + "\" is illegal.");
				}

				// The tag is the text before the first comma, e.g. "$GPGLL"; lines with the
				// version tag are skipped.
				String cmd = line.split(",")[0];

				if (cmd.startsWith("$PSRFTXTVersion"))
				{
					continue;
				}

				// The fields after the tag and its comma go to the command; unsupported tags yield
				// null and are not stored.
				String cmdString = line.substring(cmd.length() + 1);
				Command command = CommandFactory.getCommand(cmd, cmdString);

				if (command != null)
				{
					commands.add(command);
				}
			}
		}

		bIsDataLoaded = true;
	}

	public void parse()
	{
		if (!bIsDataLoaded)
		{
			throw new IllegalStateException("Data has not been loaded yet");
		}

		List<RoutePoint> routePoints = new ArrayList<RoutePoint>();
		System.out.println("Route points =" + commands.size());

		// isFirstPoint stays true until a point passes validate, so after an invalid point the
		// skip-ahead to the next GPGLL runs again.
		boolean isFirstPoint = true;
		RoutePoint lastPoint = null;

		for (int i = 0; i < commands.size(); i++)
		{
			Command ll = commands.get(i);

			if (isFirstPoint)
			{
				// Skip ahead to the first GPGLL command
				if (ll.getType() != CommandType.GPGLL)
				{
					do
					{
						// No GPGLL follows, so the route has no points.
						if (i >= commands.size() - 1)
						{
							route.setPoints(routePoints);
							return;
						}
						i++;
						ll = commands.get(i);
					}
					while (ll.getType() != CommandType.GPGLL);
				}
			}

			HashMap<String, Object> result = ll.parse();

			RoutePoint point = new RoutePoint();
			point.setLatitude((Latitude) result.get("latitude"));
			point.setLongitude((Longitude) result.get("longitude"));
			point.setTime((Date) result.get("time"));

			// A GPVTG right after a GPGLL supplies its speed and is consumed. A GPGLL without one
			// keeps speed 0.
			if (ll.getType() == CommandType.GPGLL && (i < commands.size() - 1) && commands.get(i + 1).getType() == CommandType.GPVTG)
			{
				i++;
				Command vtg = commands.get(i);
				HashMap<String, Object> resultVTG = vtg.parse();
				point.setSpeedInKM((Double) resultVTG.get("speed"));
			}

			// A valid point is kept unless it equals the previous valid point in latitude,
			// longitude and speed; time is not compared.
			if (point.validate())
			{
				if (isFirstPoint)
				{
					routePoints.add(point);
				}
				else
				{
					if (!lastPoint.equals(point))
					{
						routePoints.add(point);
					}
				}
				lastPoint = point;
				isFirstPoint = false;
			}
		}
		// Also reached when commands is empty, which leaves the route with an empty list.
		route.setPoints(routePoints);
	}

	public Route getRoute()
	{
		return route;
	}

	/**
	 * Reads the file named by the first argument, or a default, and prints the total route
	 * distance.
	 */
	public static void main(String[] args) throws IOException
	{
		GPSParser app = new GPSParser();
		File in = new File(args.length > 0 ? args[0] : "C:/dev/java/workspace-seam/logs/LOG0005.log");
		app.load(in);
		app.parse();
		Route route = app.getRoute();
		System.out.println("Route distance=" + route.getDistanceInKM());

		RoutePoint a = route.getPoints().get(0);
		RoutePoint b = route.getLast();
	}
}
