/*
 * A request body that carries an id along with the related homework id in hoemworkId.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

@Data
public class UploadSayWorksReqDto {

    private Long id;

    /**
     * 作业id
     */
    private Long hoemworkId;
}
