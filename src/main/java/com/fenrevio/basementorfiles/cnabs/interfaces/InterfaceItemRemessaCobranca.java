/*
 * Read-only view of one billing item: who pays, the payer's address, the issue and due dates, the
 * document numbers, the amounts and the fine, interest, discount and abatement values. Every
 * getter returns a wrapper or reference type, so any value may come back null.
 */
package com.fenrevio.basementorfiles.cnabs.interfaces;

import java.util.Date;

public interface InterfaceItemRemessaCobranca {

    Long getIdTitulo();

    String getNomePessoa();

    String getCnpjPessoa();

    String getLogradouro();

    String getNumero();

    String getBairro();

    String getCidade();

    String getSiglaUf();

    String getCep();

    String getComplemento();

    Date getDataEmissao();

    Date getDataVencimento();

    String getNrDocumentoOrigem();

    String getChaveNfe();

    String getNumeroTituloInst();

    /**
     * Both amounts are declared here. The implementation reads getValor from the title and
     * getValorBoleto from the boleto, so the two can differ.
     */
    Double getValor();

    Double getValorBoleto();

    Double getPercMulta();

    Double getVrJurosDia();

    Date getDataLimiteDesconto();

    Double getDescontoFinanceiro();

    Double getValorDescontosEmbutido();

    Double getVrAbatimento();

}
