package com.selrenex.course.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * @desc   :拖动答案
 */

@Data
public class DragJoinGameOptionRespDto implements Serializable {
    private Long   id;//主键
    private Long gameId;


    private String   optionUrl;//覆盖物地址
    private String   animalPictureUrl;//动物图片地址
    private String  dragArea;//拖动区域
    private String   hotAreaRed;//热区红
    private String   hotAreaGreen;//热区绿
    /**
     * Kept as a boxed Integer, so it may be null; unboxing an unset value throws
     * NullPointerException.
     */
    private Integer isRight;//是否为正确答案
    private String   successMp3;//成功语音
    private String   failMp3;//失败语音
    private Integer   sort;
}
