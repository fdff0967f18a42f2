/*
 * Turns domain records into CNAB field values. The methods look up fixed-width values in a CNAB
 * configuration and derive the inscription-type code from the digit count of a tax number. They
 * also pick which linked document supplies a title's document number, choose a usable address for
 * a person and recognise CMC7-style cheque codes. None of the methods reads or writes instance
 * state, so they can be called in any order. Failures surface as ExceptionInvalidData carrying the
 * error code the caller passed in.
 */
package com.fenrevio.basementorfiles.cnabs.adapters;

import com.fenrevio.basementor.model.vo.ConfiguracaoCnab;
import com.fenrevio.basementor.model.vo.Endereco;
import com.fenrevio.basementor.model.vo.ItemConfiguracaoCnab;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementortools.tools.methods.TMethods;
import com.fenrevio.basementortools.tools.methods.ToolMethods;
import com.fenrevio.basementortools.tools.string.TString;
import com.fenrevio.basementortools.tools.string.ToolString;

import java.util.Optional;

public class AdpCnab {

    /**
     * Takes the first configuration item whose chave equals key. If the item is flagged numeric,
     * its conteudo goes through completaZeros with the item's tamanho, otherwise through
     * completaEspacos. An absent key raises errorCode with the key as detail.
     */
    public String getValueByKey(String errorCode, String key, ConfiguracaoCnab configuracaoCnab) throws ExceptionInvalidData {
        Optional<ItemConfiguracaoCnab> find = configuracaoCnab.getItensConfiguracaoCnab().stream().filter((i) -> TMethods.isEquals(key, i.getChave())).findFirst();
        if (!find.isPresent()) {
            throw new ExceptionInvalidData(errorCode, key);
        }
        ItemConfiguracaoCnab i = find.get();
        if (TMethods.isAffirmative(i.getIsNumerico())) {
            return TString.completaZeros(i.getConteudo(), i.getTamanho(), true);
        } else {
            return TString.completaEspacos(i.getConteudo(), i.getTamanho(), true);
        }
    }

    /**
     * Only digits are counted, so "12.345.678/0001-90" has 14 and yields "02". Every other length,
     * including 11 digits or none at all, yields "01".
     */
    public String getTipoInscricaoDoisDigitos(String cnpj) {
        cnpj = ToolString.onlyNumbers(cnpj);
        if (cnpj.length() == 14) {
            return "02";
        }
        return "01";
    }

    /**
     * The chosen number is padded with spaces to tamanho. A negative tipoNumero forces the title's
     * own identificador. Otherwise the linked sources below are tried in order and the first one
     * present wins, so a title carrying both an Rps and a Cte reports the Rps number. Reordering
     * these checks changes which number lands in the file.
     */
    public String getNumeroDocumento(Short tipoNumero, Titulo titulo, int tamanho) {
        if (TMethods.isNegative(tipoNumero)) {
            return TString.completaEspacos(titulo.getIdentificador().toString(), tamanho);
        }
        if ((titulo.getInfPagamentoNfPropria() != null) &&
            (titulo.getInfPagamentoNfPropria().getNotaFiscalPropria() != null)) {
            return TString.completaEspacos(titulo.getInfPagamentoNfPropria().getNotaFiscalPropria().getNumeroNota().toString(), tamanho);
        }
        if (titulo.getFaturaCte() != null) {
            return TString.completaEspacos(titulo.getFaturaCte().getIdentificador().toString(), tamanho);
        }
        if (titulo.getRps() != null) {
            return TString.completaEspacos(titulo.getRps().getNumero().toString(), tamanho);
        }
        if (titulo.getOrdemCompra() != null) {
            return TString.completaEspacos(titulo.getOrdemCompra().getIdentificador().toString(), tamanho);
        }
        if ((titulo.getInfPagamentoPedido() != null) &&
            (titulo.getInfPagamentoPedido().getPedido() != null)) {
            return TString.completaEspacos(titulo.getInfPagamentoPedido().getPedido()
                    .getIdentificador().toString(), tamanho);
        }
        if (titulo.getPedidoComercio() != null) {
            return TString.completaEspacos(titulo.getPedidoComercio().getIdentificador().toString(), tamanho);
        }
        if (titulo.getAdiantamentoViagem() != null) {
            return TString.completaEspacos(titulo.getAdiantamentoViagem().getIdentificador().toString(), tamanho);
        }
        if (titulo.getNotaContratoLocacao() != null) {
            return TString.completaEspacos(titulo.getNotaContratoLocacao().getNumero().toString(), tamanho);
        }
        if (titulo.getContratoLocacao() != null) {
            return TString.completaEspacos(titulo.getContratoLocacao().getNumeroContrato().toString(), tamanho);
        }
        if (titulo.getApuracaoLocacaoContrato() != null) {
            return TString.completaEspacos(titulo.getApuracaoLocacaoContrato().getIdentificador().toString(), tamanho);
        }
        if (titulo.getCte() != null) {
            return TString.completaEspacos(titulo.getCte().getNumero().toString(), tamanho);
        }
        return TString.completaEspacos(titulo.getIdentificador().toString(), tamanho);
    }

    /**
     * Prefers the billing address and falls back to the main address. The person is passed to the
     * error only when neither address passes checkAddress.
     */
    public Endereco getEndereco(String errorCode, Pessoa pessoa) throws ExceptionInvalidData {
        Endereco aux = pessoa.getEnderecoCobranca();
        if (checkAddress(aux)) {
            return aux;
        }
        aux = pessoa.getEndereco();
        if (checkAddress(aux)) {
            return aux;
        }
        throw new ExceptionInvalidData(errorCode, pessoa);
    }

    /**
     * An address counts as usable only when logradouro, numero, bairro and cep all hold text and
     * it has a cidade with a non-null uf.
     */
    private boolean checkAddress(Endereco enderecoCliente) {
        if (!TMethods.isStrWithData(enderecoCliente.getLogradouro())) {
            return false;
        }
        if (!TMethods.isStrWithData(enderecoCliente.getNumero())) {
            return false;
        }
        if (!TMethods.isStrWithData(enderecoCliente.getBairro())) {
            return false;
        }
        if (!TMethods.isStrWithData(enderecoCliente.getCep())) {
            return false;
        }
        if (TMethods.isNull(enderecoCliente.getCidade())) {
            return false;
        }
        if (TMethods.isNull(enderecoCliente.getCidade().getUf())) {
            return false;
        }
        return true;
    }

    /**
     * Single-digit variant: 14 digits give "2" and 11 digits give "1". Any other count, zero
     * included, gives an empty string, which adds nothing to a line.
     */
    public String getTipoInscricaoUmDigito(String cnpj) {
        cnpj = ToolString.onlyNumbers(cnpj);
        if (cnpj.length() == 14) {
            return "2";
        }
        if (cnpj.length() == 11) {
            return "1";
        }
        return "";
    }

    /**
     * Treats a value as CMC7 when it has text and contains both '<' and '>' anywhere, in any
     * order. For example, "<1234<5678>" passes, while "12345678" and null do not.
     */
    public boolean isCodigoCMC7(String codigoCMC) {
        if (!ToolMethods.isStrWithData(codigoCMC)) {
            return false;
        }
        return codigoCMC.contains("<") && codigoCMC.contains(">");
    }

}
