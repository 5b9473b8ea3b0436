/*
 * Empty abstract base that JsBridgeConfig extends.
 */
package com.velrenix.core.web.jsbridge;

public abstract
class JsBridgeBase
{

}
