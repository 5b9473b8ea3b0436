/*
 * Describes an app's latest and available versions, version description and download URL, all as
 * strings.
 */
package com.selrenex.operation.dto;

import lombok.Data;

@Data
public class AppVersionControlDto {

    private String appName;

    private String appCode;

    private String latestVersion;

    private String availableVersion;

    private String versionDesc;

    private String appDownUrl;
}
