/*
 * Serializable holder for an app's code, name, download URL, version strings and version
 * description.
 */
package com.selrenex.kidsmos.bean;

import java.io.Serializable;

public class AppInfo implements Serializable {

	public String appCode;
	public String appName;
	public String appDownUrl;
	public String availableVersion;
	public String latestVersion;
	public String versionDesc;

}
