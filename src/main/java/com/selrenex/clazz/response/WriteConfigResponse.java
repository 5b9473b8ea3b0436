/*
 * Response for a writing configuration tied to a stroke order, holding routine and system settings
 * plus creation and update timestamps.
 */
package com.selrenex.clazz.response;

import com.selrenex.clazz.dto.RoutineConfig;
import com.selrenex.clazz.dto.SystemConfig;
import lombok.Data;

import java.sql.Timestamp;

@Data
public class WriteConfigResponse {

    private Long id;

    private Long strokeOrderId;

    private RoutineConfig routineConfig;

    private SystemConfig systemConfig;

    private Timestamp createTime;

    private Timestamp updateTime;

    /**
     * Full stroke-order details that accompany the strokeOrderId reference.
     */
    private StrokeOrderResponse strokeOrderResponse;

}
