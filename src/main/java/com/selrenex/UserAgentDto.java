package com.selrenex;

import lombok.Data;

@Data
// 用户代理信息
public class UserAgentDto
{
	private String userBrowser; // 用户浏览器
	private String browserVersion; // 浏览器版本号
	private String osVersion; // 操作系统版本
}
