/*
 * Pairs a uuid with a list of Integer picture values.
 */
package com.selrenex.wss.bean;

import lombok.Data;

import java.util.List;

/**
 * 描述：勾、叉
 */
@Data
public class UserPicDto {

    private String uuid;

    private List<Integer> picList;
}
