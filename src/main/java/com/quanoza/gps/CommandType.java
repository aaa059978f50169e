/*
 * Lists the two supported sentence types and resolves a tag, "$" prefix optional, to one, or null.
 */
package com.quanoza.gps;

public enum CommandType
{
	GPGLL, GPVTG;

	public static CommandType fromValue(String val)
	{
		if (val.startsWith("$"))
		{
			val = val.substring(1);
		}

		for (CommandType type : values())
		{
			if (type.name().equals(val))
				return type;
		}

		return null;
	}
}
