// Stand-in for the ERP's tools module (basementortools): numbers with fixed decimals, rounded half up.
package com.fenrevio.basementortools.tools.formatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ToolFormatter {

    public static String formataNumero(Double valor, int casas) {
        return arredondar(valor, casas).toPlainString();
    }

    public static Double arrredondarNumero(Double valor, int casas) {
        return arredondar(valor, casas).doubleValue();
    }

    private static BigDecimal arredondar(Double valor, int casas) {
        return BigDecimal.valueOf(valor).setScale(casas, RoundingMode.HALF_UP);
    }

}
