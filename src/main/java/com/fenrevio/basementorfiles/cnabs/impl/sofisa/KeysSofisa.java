/*
 * Names the configuration keys that the remittance layout passes to AdpCnab.getValueByKey for
 * fine, title type, acceptance, protest term and currency settings.
 */
package com.fenrevio.basementorfiles.cnabs.impl.sofisa;

public class KeysSofisa {

    public static final String CODIGO_MULTA = "CODIGO_MULTA";         // 1 - Valor Fixo / 2 - Percentual
    public static final String NUMERO_DIAS_MULTA = "NUMERO_DIAS_MULTA";
    public static final String ESPECIE_TITULO = "ESPECIE_TITULO";
    public static final String ACEITE = "ACEITE";
    public static final String PRAZO_PARA_PROTESTO = "PRAZO_PARA_PROTESTO";
    public static final String MOEDA = "MOEDA";

}
