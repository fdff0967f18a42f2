/*
 * Adapts one ItemRemessaCnabCobranca to InterfaceItemRemessaCobranca by walking from the item to
 * its boleto and on to the title, the person, the address and the city on every call. Nothing is
 * cached. Each getter reads the wrapped object live, so changes to the entity after construction
 * show up in later calls. The only branching logic is in getNrDocumentoOrigem and getChaveNfe.
 * They pick a value depending on which origin link of the title is set.
 */
package com.fenrevio.basementorfiles.cnabs.interfaces;

import com.fenrevio.basementor.model.vo.ItemRemessaCnabCobranca;

import java.util.Date;

public class InterfaceItemRemessaCobrancaImpl implements InterfaceItemRemessaCobranca {

    /**
     * The single wrapped item. Every getter starts from it, so it must be non-null for any call to
     * succeed.
     */
    ItemRemessaCnabCobranca itemRemessaCnabCobranca;

    /**
     * Package-private, so instances can only be created inside this package.
     * InterfaceRemessaCobrancaImpl builds one for each item of a remittance.
     */
    InterfaceItemRemessaCobrancaImpl(ItemRemessaCnabCobranca itemRemessaCnabCobranca) {
        this.itemRemessaCnabCobranca = itemRemessaCnabCobranca;
    }


    @Override
    public Long getIdTitulo() {
        // Each getter dereferences the chain without null checks. If the boleto, the title or any
        // intermediate link is null, Java throws a NullPointerException.
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getIdentificador();
    }

    @Override
    public String getNomePessoa() {
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getPessoa().getNome();
    }

    @Override
    public String getCnpjPessoa() {
        // The CNPJ is taken from the person's complement, not from the person itself.
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getPessoa().getComplemento().getCnpj();
    }

    @Override
    public String getLogradouro() {
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getPessoa().getEndereco().getLogradouro();
    }

    @Override
    public String getNumero() {
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getPessoa().getEndereco().getNumero();
    }

    @Override
    public String getBairro() {
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getPessoa().getEndereco().getBairro();
    }

    @Override
    public String getCidade() {
        // The city is returned as the description of the city entity, not as a code.
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getPessoa().getEndereco().getCidade().getDescricao();
    }

    @Override
    public String getSiglaUf() {
        // The state abbreviation comes through the city, so an address whose city has no UF fails
        // here.
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getPessoa().getEndereco().getCidade().getUf().getSigla();
    }

    @Override
    public String getCep() {
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getPessoa().getEndereco().getCep();
    }

    @Override
    public String getComplemento() {
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getPessoa().getEndereco().getComplemento();
    }

    @Override
    public Date getDataEmissao() {
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getDataEmissao();
    }

    @Override
    public Date getDataVencimento() {
        // The due date comes from the boleto, while the issue date above comes from the title.
        return itemRemessaCnabCobranca.getBoleto().getDataVencimento();
    }

    @Override
    public String getNrDocumentoOrigem() {

        // The origins are tested in a fixed order and the first non-null one wins. The order is
        // own invoice, CTe invoice, RPS, purchase order, payment order, commerce order, travel
        // advance, rental note, rental contract, rental contract assessment, and then CTe. For
        // example, a title linked to both an RPS and a purchase order returns the RPS number,
        // because RPS is checked first. Changing the order changes which number is sent.
        if (itemRemessaCnabCobranca.getBoleto().getTitulo().getInfPagamentoNfPropria() != null) {
            // Once the payment-info link is present, the invoice and its number are assumed to be
            // non-null. toString turns the number into text.
            return itemRemessaCnabCobranca.getBoleto().getTitulo().getInfPagamentoNfPropria().getNotaFiscalPropria().getNumeroNota().toString();
        } else if (itemRemessaCnabCobranca.getBoleto().getTitulo().getFaturaCte() != null) {
            return itemRemessaCnabCobranca.getBoleto().getTitulo().getFaturaCte().getIdentificador().toString();

        } else if (itemRemessaCnabCobranca.getBoleto().getTitulo().getRps() != null) {
            return itemRemessaCnabCobranca.getBoleto().getTitulo().getRps().getNumero().toString();

        } else if (itemRemessaCnabCobranca.getBoleto().getTitulo().getOrdemCompra() != null) {
            return itemRemessaCnabCobranca.getBoleto().getTitulo().getOrdemCompra().getIdentificador().toString();

        } else if (itemRemessaCnabCobranca.getBoleto().getTitulo().getInfPagamentoPedido() != null) {
            return itemRemessaCnabCobranca.getBoleto().getTitulo().getInfPagamentoPedido().getPedido().getIdentificador().toString();

        } else if (itemRemessaCnabCobranca.getBoleto().getTitulo().getPedidoComercio() != null) {
            return itemRemessaCnabCobranca.getBoleto().getTitulo().getPedidoComercio().getIdentificador().toString();

        } else if (itemRemessaCnabCobranca.getBoleto().getTitulo().getAdiantamentoViagem() != null) {
            return itemRemessaCnabCobranca.getBoleto().getTitulo().getAdiantamentoViagem().getIdentificador().toString();

        } else if (itemRemessaCnabCobranca.getBoleto().getTitulo().getNotaContratoLocacao() != null) {
            return itemRemessaCnabCobranca.getBoleto().getTitulo().getNotaContratoLocacao().getNumero().toString();

        } else if (itemRemessaCnabCobranca.getBoleto().getTitulo().getContratoLocacao() != null) {
            return itemRemessaCnabCobranca.getBoleto().getTitulo().getContratoLocacao().getNumeroContrato().toString();

        } else if (itemRemessaCnabCobranca.getBoleto().getTitulo().getApuracaoLocacaoContrato() != null) {
            return itemRemessaCnabCobranca.getBoleto().getTitulo().getApuracaoLocacaoContrato().getIdentificador().toString();

        } else if (itemRemessaCnabCobranca.getBoleto().getTitulo().getCte() != null) {
            return itemRemessaCnabCobranca.getBoleto().getTitulo().getCte().getNumero().toString();

        } else {
        // If no origin link is set, the title's own identifier becomes the document number. That
        // identifier is the same value getIdTitulo returns.
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getIdentificador().toString();
    }
    }

    @Override
    public String getChaveNfe() {
        if (itemRemessaCnabCobranca.getBoleto().getTitulo().getInfPagamentoNfPropria() != null) {
            // Only a title that comes from the company's own invoice has an NFe key. All other
            // origins get an empty string rather than null.
            return itemRemessaCnabCobranca.getBoleto().getTitulo().getInfPagamentoNfPropria().getNotaFiscalPropria().getChaveNFE();
        } else {
            return "";
        }
    }

    @Override
    public String getNumeroTituloInst() {
        // This number is read from the boleto, not from the title.
        return itemRemessaCnabCobranca.getBoleto().getNumeroTituloInst();
    }

    @Override
    public Double getValor() {
        // The title's value, as opposed to getValorBoleto below, which reads the boleto's own
        // value.
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getValor();
    }

    @Override
    public Double getValorBoleto() {
        return itemRemessaCnabCobranca.getBoleto().getValorBoleto();
    }

    @Override
    public Double getPercMulta() {
        // This getter and the remaining ones pass the title's figures through unchanged, with no
        // rounding or defaulting. A null Double stays null.
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getPercMulta();
    }

    @Override
    public Double getVrJurosDia() {
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getVrJurosDia();
    }

    @Override
    public Date getDataLimiteDesconto() {
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getDataLimiteDesconto();
    }

    @Override
    public Double getDescontoFinanceiro() {
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getDescontoFinanceiro();
    }

    @Override
    public Double getValorDescontosEmbutido() {
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getValorDescontosEmbutido();
    }

    @Override
    public Double getVrAbatimento() {
        return itemRemessaCnabCobranca.getBoleto().getTitulo().getVrAbatimento();
    }
}
