package com.selrenex.file.response;

import com.selrenex.file.bean.SimpFileCategory;
import lombok.Data;

import java.util.List;

/**
 * 供 文件模块 的 获取文件分类 所使用
 */
@Data
public class GetFileCategoryResponse {
    List<SimpFileCategory> fileCategoryList;
}
