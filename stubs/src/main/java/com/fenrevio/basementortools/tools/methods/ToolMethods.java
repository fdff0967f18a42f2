// Stand-in for the ERP's tools module (basementortools): null-safe checks.
package com.fenrevio.basementortools.tools.methods;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;

import java.util.Objects;

public class ToolMethods {

    public static boolean isEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isStrWithData(String str) {
        return str != null && !str.isBlank();
    }

    public static boolean isWithData(Object obj) {
        if (obj instanceof Number) {
            return ((Number) obj).doubleValue() != 0;
        }
        return obj != null;
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean isAffirmative(Short valor) {
        return isEquals(EnumConstantsMentorSimNao.SIM.getValue(), valor);
    }

    public static boolean isNegative(Short valor) {
        return isEquals(EnumConstantsMentorSimNao.NAO.getValue(), valor);
    }

}
