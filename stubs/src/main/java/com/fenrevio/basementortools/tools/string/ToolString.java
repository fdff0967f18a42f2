// Stand-in for the ERP's tools module (basementortools): padding and cleaning of text; padding never cuts.
package com.fenrevio.basementortools.tools.string;

import java.text.Normalizer;

public class ToolString {

    public static String completaZeros(String str, int tamanho, boolean esquerda) {
        return completa(str, '0', tamanho, esquerda);
    }

    public static String completaEspacos(String str, int tamanho) {
        return completaEspacos(str, tamanho, false);
    }

    public static String completaEspacos(String str, int tamanho, boolean esquerda) {
        return completa(str, ' ', tamanho, esquerda);
    }

    private static String completa(String str, char caractere, int tamanho, boolean esquerda) {
        str = str == null ? "" : str;
        String complemento = String.valueOf(caractere).repeat(Math.max(0, tamanho - str.length()));
        return esquerda ? complemento + str : str + complemento;
    }

    public static String onlyNumbers(String str) {
        return str == null ? "" : str.replaceAll("\\D", "");
    }

    public static String refina(String str) {
        return str == null ? null : str.trim();
    }

    public static String substituiCaractereEspecial(String str) {
        if (str == null) {
            return null;
        }
        String semAcento = Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return semAcento.replaceAll("[^\\x20-\\x7E]", " ");
    }

}
