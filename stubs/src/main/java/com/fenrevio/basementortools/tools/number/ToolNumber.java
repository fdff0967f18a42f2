// Stand-in for the ERP's tools module (basementortools): modulo 11 check digit.
package com.fenrevio.basementortools.tools.number;

public class ToolNumber {

    public static int getDigitoVerificadorMod11(String numero) {
        int soma = 0;
        int peso = 2;
        for (int i = numero.length() - 1; i >= 0; i--) {
            soma += Character.getNumericValue(numero.charAt(i)) * peso;
            peso = peso == 9 ? 2 : peso + 1;
        }
        int digito = 11 - (soma % 11);
        return digito > 9 ? 0 : digito;
    }

}
