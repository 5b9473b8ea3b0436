/*
 * Generic envelope pairing a Command with a request payload of type T.
 */
package com.selrenex.wss.request;

import com.selrenex.wss.bean.Command;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WssRequest<T>
{
    private Command command;
    private T request;
}
