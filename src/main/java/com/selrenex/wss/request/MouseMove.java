package com.selrenex.wss.request;

import com.selrenex.wss.bean.MouseLocation;
import lombok.Data;

/**
 * @ClassName MouseMove
 * @Description 鼠标移动请求体
 */
@Data
public class MouseMove {

    /**
     * 鼠标位置
     */
    private MouseLocation location;

}
