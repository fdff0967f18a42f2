// Stand-in for the ERP's validator module (basementorvalidator): check digits of a CPF or CNPJ.
package com.fenrevio.basementorvalidator.others.cpfcnpj;

public class ValidadeCPFCNPJ {

    public static boolean isCPFCNPJ(String cpfCnpj) {
        if (cpfCnpj == null || !cpfCnpj.matches("\\d{11}|\\d{14}")) {
            return false;
        }
        int pesoMaximo = cpfCnpj.length() == 11 ? 11 : 9;
        String base = cpfCnpj.substring(0, cpfCnpj.length() - 2);
        base += digito(base, pesoMaximo);
        base += digito(base, pesoMaximo);
        return base.equals(cpfCnpj);
    }

    private static int digito(String base, int pesoMaximo) {
        int soma = 0;
        int peso = 2;
        for (int i = base.length() - 1; i >= 0; i--) {
            soma += (base.charAt(i) - '0') * peso;
            peso = peso == pesoMaximo ? 2 : peso + 1;
        }
        int resto = soma % 11;
        return resto < 2 ? 0 : 11 - resto;
    }

}
