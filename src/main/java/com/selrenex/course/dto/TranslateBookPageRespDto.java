/*
 * Serializable page of a translate-book game, pointing to its game by gameId and holding two
 * background images plus question text and audio.
 */
package com.selrenex.course.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class TranslateBookPageRespDto implements Serializable {

	private Long id;

		private Long gameId;

		/**
		* 单题背景图
		*/
		private String questionBg1;

		/**
		 * 单题背景图
		 */
		private String questionBg2;

		private String questionJson;

		private String questionMp3;

}
