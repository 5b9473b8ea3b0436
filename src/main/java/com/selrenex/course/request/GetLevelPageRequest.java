/*
 * Holds paging input plus a name, and unset int fields read as zero.
 */
package com.selrenex.course.request;

import lombok.Data;

@Data
public class GetLevelPageRequest {
    int pageNo;
    int pageSize;
    String name;
}
