/*
 * Wraps one nullable Boolean flag with hand-written accessors, so bean tools see the property as
 * paid rather than isPaid.
 */
package com.selrenex.student.dto;

public class UserPaidDto {
    Boolean isPaid;

    public Boolean getPaid() {
        return isPaid;
    }

    public void setPaid(Boolean isPaid) {
        this.isPaid = isPaid;
    }

    @Override
    public String toString() {
        return "UserPaidDto{isPaid=" + isPaid + "}";
    }
}
