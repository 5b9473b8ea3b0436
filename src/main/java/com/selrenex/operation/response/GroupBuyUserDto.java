package com.selrenex.operation.response;

/**
 * One user of a group buy's user list; nothing here reads its fields.
 */
public class GroupBuyUserDto {
}
