/*
 * Collects snapshots of installed packages, running processes and running services from the
 * Android PackageManager and ActivityManager, copying a few fields of each into small entry
 * objects. Each getter builds a fresh list on every call. The matching dump method formats that
 * list into one string by calling toString on each entry. The entry classes are inner, non-static
 * classes, so they are created through a collector instance.
 */
package app.monitor;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

public class AppInfoCollector
{
	public AppInfoCollector()
	{
		super();
	}

	/**
	 * Both fields start as empty strings but are overwritten with whatever PackageInfo holds, so
	 * toString gives, for example, "a.b ver. 1.0".
	 */
	public class PackageEntry
	{
		public String packageName = "";

		public String versionName = "";

		@Override
		public String toString()
		{
			return packageName + " ver. " + versionName;
		}
	}

	public class ProcessEntry
	{
		public String processName;

		/**
		 * -1 marks a value not yet copied from RunningAppProcessInfo; getRunningProcesses
		 * overwrites both fields for every entry it creates.
		 */
		public int importance = -1;

		public int importanceReason = -1;

		@Override
		public String toString()
		{
			return processName + ": " + importance + " / " + importanceReason;
		}
	}

	public class ServiceEntry
	{
		public String processName;

		public int flags;

		@Override
		public String toString()
		{
			return processName + " / " + flags;
		}
	}

	public ArrayList<PackageEntry> getInstalledPackages(boolean aSysPackages, Context aContext)
	{
		ArrayList<PackageEntry> result = new ArrayList<PackageEntry>();
		// Flag 0 asks for the basic package list without extra details such as activities or
		// permissions.
		List<PackageInfo> packList = aContext.getPackageManager().getInstalledPackages(0);
		for (PackageInfo pi : packList)
		{
			ApplicationInfo ai = pi.applicationInfo;
			if (!aSysPackages)
			{
				// System packages are skipped only when aSysPackages is false; with true every
				// installed package is listed.
				if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) == 1)
					continue;
			}
			PackageEntry pe = new PackageEntry();
			pe.packageName = pi.packageName;
			pe.versionName = pi.versionName;
			result.add(pe);
		}
		return result;
	}

	public String dumpPackages(boolean aSysPackages, Context aContext)
	{
		ArrayList<PackageEntry> packs = getInstalledPackages(aSysPackages, aContext);
		StringBuffer result = new StringBuffer();
		for (PackageEntry packageEntry : packs)
		{
			// The newline is written before each entry, so a non-empty dump starts with "\n" and
			// an empty list yields "".
			result.append("\n");
			result.append(packageEntry.toString());
		}
		return result.toString();
	}

	public ArrayList<ProcessEntry> getRunningProcesses(Context aContext)
	{
		ArrayList<ProcessEntry> result = new ArrayList<AppInfoCollector.ProcessEntry>();
		ActivityManager am = (ActivityManager) aContext.getSystemService(android.content.Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> infoList = am.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo info : infoList)
		{
			ProcessEntry pe = new ProcessEntry();
			pe.importance = info.importance;
			// importanceReasonCode is copied into importanceReason, so toString prints, for
			// example, "p: 100 / 0".
			pe.importanceReason = info.importanceReasonCode;
			pe.processName = info.processName;
			result.add(pe);
		}
		return result;
	}

	public String dumpProcesses(Context aContext)
	{
		ArrayList<ProcessEntry> packs = getRunningProcesses(aContext);
		StringBuffer result = new StringBuffer();
		for (ProcessEntry processEntry : packs)
		{
			result.append("\n");
			result.append(processEntry.toString());
		}
		return result.toString();
	}

	public ArrayList<ServiceEntry> getRunningServices(Context aContext)
	{
		ArrayList<ServiceEntry> result = new ArrayList<AppInfoCollector.ServiceEntry>();
		ActivityManager manager = (ActivityManager) aContext.getSystemService(Context.ACTIVITY_SERVICE);
		// The ActivityManager call returns at most 30 running services, so longer lists are cut
		// off.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(30))
		{
			ServiceEntry pe = new ServiceEntry();
			pe.flags = service.flags;
			pe.processName = service.process;
			result.add(pe);
		}
		return result;
	}

	public String dumpServices(Context aContext)
	{
		ArrayList<ServiceEntry> packs = getRunningServices(aContext);
		StringBuffer result = new StringBuffer();
		for (ServiceEntry serviceEntry : packs)
		{
			result.append("\n");
			result.append(serviceEntry.toString());
		}
		return result.toString();
	}

}
