package com.selrenex.log.response;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 子菜单所对应路由表Dto
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class LogUserMenuResDto {

    /**
     * 菜单ID
     */
    private Long id;

    /**
     * 菜单名称
     */
    private String name;

    /**
     * 菜单Url
     */
    private String path;

    /**
     * 父级菜单ID
     */
    private Long parentId;

    /**
     * 子菜单
     */
    private List<LogUserMenuResDto> children;
}
