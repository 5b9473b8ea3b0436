/*
 * Response envelope echoing a Command alongside an error code, error message and optional typed
 * payload.
 */
package com.selrenex.wss.response;

import com.selrenex.wss.bean.Command;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GeneralWsResponse<T> {
    private Command command;
    private int errCode;
    private String errMsg;
    private T data;

    public GeneralWsResponse(Command command, int errCode, String errMsg, T data)
    {
        this.command = command;
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.data = data;
    }
    /**
     * Leaves data null, for replies carrying only a status.
     */
    public GeneralWsResponse(Command command, int errCode, String errMsg) {
        this.command = command;
        this.errCode = errCode;
        this.errMsg = errMsg;

    }

    /**
     * All fields keep defaults: null references and errCode 0.
     */
    public GeneralWsResponse() {
    }

}
