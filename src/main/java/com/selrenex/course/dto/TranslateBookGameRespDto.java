/*
 * Serializable response for a translate-book game holding its name, question text and audio, a
 * location value and its page DTOs.
 */
package com.selrenex.course.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TranslateBookGameRespDto implements Serializable {

	private Long id;

		/**
		* 游戏名称
		*/
		private String gameName;

		/**
		 * 单题文本
		 */
		private String questionJson;

		/**
		 * 单题发音
		 */
		private String questionMp3;

		private Integer location;

		private List<TranslateBookPageRespDto> translateBookPageList;

}
