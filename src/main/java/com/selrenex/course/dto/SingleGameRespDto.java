/*
 * Serializable response carrying one game's name, images, question text and audio, plus a per-step
 * nested list of option DTOs.
 */
package com.selrenex.course.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SingleGameRespDto implements Serializable {

	private Long id;

		/**
		* 游戏名称
		*/
		private String gameName;

		/**
		* 游戏背景大图
		*/
		private String imgBg;

		/**
		* 游戏前景小图，卡片、单词等
		*/
		private String imgFg;

		/**
		* 单题背景
		*/
		private String questionBg;

		/**
		* 单题文本
		*/
		private String questionJson;

		/**
		* 单题发音
		*/
		private String questionMp3;

		/**
		 * 通关后动画
		 */
		Integer playSuccessAnimation;

		/**
		 * 题目引导动画
		 */
		String guideAnimation;

		/**
		 * 每步题目列表
		 */
		List<List<SingleGameOptionRespDto>> singleGameStepList;

}
