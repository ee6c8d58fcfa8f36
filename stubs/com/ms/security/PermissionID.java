// Stand-in for the browser Java VM's com.ms.security.PermissionID, which is not here.
package com.ms.security;

public class PermissionID
{
	public static final PermissionID NETIO = new PermissionID();
}
