// Stand-in for the browser Java VM's com.ms.security.PolicyEngine, which is not here: plain Java
// has no such policy, so every permission asserted is granted.
package com.ms.security;

public class PolicyEngine
{
	public static void assertPermission(PermissionID permission)
	{
	}
}
