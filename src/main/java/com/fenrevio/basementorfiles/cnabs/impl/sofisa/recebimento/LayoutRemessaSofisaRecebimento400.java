/*
 * Writes a fixed-width collection remittance file through an AdpCnabWriter: one file header line,
 * one detail line per title item, then one trailer line. createFile must run first, because it
 * creates the writer that resetCounter, the build methods and getFile all use. Per-line settings
 * such as fine code, fine days, title type, acceptance, protest term and currency come from
 * ConfiguracaoCnab through AdpCnab.getValueByKey and the KeysSofisa keys. Title and payer data
 * come from the InterfaceRemessaCobranca and its items. The package header, package trailer and
 * validation methods write nothing.
 */
package com.fenrevio.basementorfiles.cnabs.impl.sofisa.recebimento;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.model.vo.ConfiguracaoCnab;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorfiles.cnabs.adapters.AdpCnab;
import com.fenrevio.basementorfiles.cnabs.adapters.AdpCnabLine;
import com.fenrevio.basementorfiles.cnabs.adapters.AdpCnabWriter;
import com.fenrevio.basementorfiles.cnabs.impl.sofisa.KeysSofisa;
import com.fenrevio.basementorfiles.cnabs.interfaces.InterfaceItemRemessaCobranca;
import com.fenrevio.basementorfiles.cnabs.interfaces.InterfaceRemessaCobranca;
import com.fenrevio.basementorfiles.cnabs.interfaces.RemessaRecebimentoCnabInterface;
import com.fenrevio.basementortools.tools.formatter.ToolFormatter;
import com.fenrevio.basementortools.tools.methods.ToolMethods;
import com.fenrevio.basementortools.tools.string.ToolString;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class LayoutRemessaSofisaRecebimento400 implements RemessaRecebimentoCnabInterface {

    /**
     * Null until createFile runs, so calling any method that uses it before then throws
     * NullPointerException.
     */
    private AdpCnabWriter adpWritter;
    /**
     * Shared helper for inscription-type codes and configuration lookups, created once with the
     * layout object.
     */
    private final AdpCnab adpCnab = new AdpCnab();

    @Override
    public void createFile(File file, String extension, Long numSequencialRemessa, ConfiguracaoCnab configuracao) throws ExceptionIO, ExceptionInvalidData {
        // Builds the name from today's date: on 25 December with sequence 7 and extension "REM",
        // dia is "25", mes is "12" (Calendar months start at 0, hence +1), giving "UGA25127.REM".
        // The sequence is not padded, so name length varies.
        GregorianCalendar calendario = new GregorianCalendar();
        calendario.setTime(new Date());
        String dia = ToolString.completaZeros(String.valueOf(calendario.get(Calendar.DAY_OF_MONTH)), 2, true);
        String mes = ToolString.completaZeros(String.valueOf(calendario.get(Calendar.MONTH) + 1), 2, true);
        String fileName = "UGA" + dia + mes + numSequencialRemessa.toString() + "." + extension;
        this.adpWritter = new AdpCnabWriter(file, fileName, 400);
        this.adpWritter.createFile("arquivo_existe");
    }

    @Override
    public void resetCounter() {
        adpWritter.resetCounter();
    }

    @Override
    public void buildHeaderFile(InterfaceRemessaCobranca interfaceRemessaCobranca, ConfiguracaoCnab configuracao) throws ExceptionIO, ExceptionInvalidData {
        AdpCnabLine line = adpWritter.newLine();
        line.add("0");
        line.add("1");
        line.add("REMESSA");
        line.add("01");
        line.addSpace("COBRANCA", 15);
        line.addSpace(interfaceRemessaCobranca.getNumeroConvenio(), 20);
        line.addSpace(interfaceRemessaCobranca.getNomeEmpresa(), 30);
        line.add("637");
        line.addSpace("BANCO SOFISA SA", 15);
        // Uses the remittance's registration date, not the creation date used in the file name.
        line.addDDMMYY(interfaceRemessaCobranca.getDataCadastro());
        line.addSpace(294);
        // The writer's line counter fills the last six positions as the record sequence number.
        line.add0Left(line.getLineNumber(), 6);
        adpWritter.endLine("headerFile");
    }

    @Override
    public void buildHeaderPackage(InterfaceRemessaCobranca interfaceRemessaCobranca, ConfiguracaoCnab configuracao) throws ExceptionIO, ExceptionInvalidData {
    }

    @Override
    public void buildDetail(InterfaceRemessaCobranca interfaceRemessaCobranca, Short tipoNumero, ConfiguracaoCnab configuracao) throws ExceptionIO, ExceptionInvalidData {

        // Writes one detail line per item; an empty item list yields a file with only header and
        // trailer.
        for (InterfaceItemRemessaCobranca interfaceItemRemessaCobranca : interfaceRemessaCobranca.getInterfaceItemRemessaCobranca()) {
            AdpCnabLine line = adpWritter.newLine();
            line.add("1");
            line.add(adpCnab.getTipoInscricaoDoisDigitos(interfaceRemessaCobranca.getCnpjEmpresa()));
            // The company CNPJ is stripped to digits and zero-filled to 14 positions.
            line.addComplete0Left("error_code", ToolString.onlyNumbers(interfaceRemessaCobranca.getCnpjEmpresa()), 14);
            line.addSpace(interfaceRemessaCobranca.getNumeroConvenio(), 20);

            // When tipoNumero equals the SIM value, the origin document number identifies the
            // title; otherwise the numeric title id is used.
            line.addSpace((ToolMethods.isEquals(tipoNumero, EnumConstantsMentorSimNao.SIM.getValue())) ? interfaceItemRemessaCobranca.getNrDocumentoOrigem() : interfaceItemRemessaCobranca.getIdTitulo().toString(), 25);
            line.add0Left(interfaceItemRemessaCobranca.getNumeroTituloInst(), 11);
            line.add0Left(13);
            line.addSpace(3);

            line.add(adpCnab.getValueByKey("error_code", KeysSofisa.CODIGO_MULTA, configuracao));
            // Reads the fine code again to choose how the 13-position fine field is filled: "1"
            // for a fixed amount, "2" for a percentage, anything else for zeros.
            String codMulta = adpCnab.getValueByKey("error_codigo", KeysSofisa.CODIGO_MULTA, configuracao);
            if (ToolMethods.isEquals(codMulta, "1")) {
                Double valorMultaFixa = 0.0;
                if (ToolMethods.isWithData(interfaceItemRemessaCobranca.getPercMulta())) {
                    // Converts the percentage into an amount: valor 250.0 with percMulta 2 gives
                    // 250.0 * 0.02 = 5.0. With no percentage the amount stays 0.0.
                    valorMultaFixa = ToolFormatter.arrredondarNumero(interfaceItemRemessaCobranca.getValor() * (interfaceItemRemessaCobranca.getPercMulta() / 100.0), 2);
                }
                line.add0Left(valorMultaFixa, 13);
            } else if (ToolMethods.isEquals(codMulta, "2")) {
                line.add0Left(interfaceItemRemessaCobranca.getPercMulta(), 13);
            } else {
                line.add0Left(13);
            }

            line.add(adpCnab.getValueByKey("errorcode", KeysSofisa.NUMERO_DIAS_MULTA, configuracao));
            line.addSpace(2);

            line.addNotEmpty("error_code", interfaceRemessaCobranca.getCodigoCarteira());
            line.addNotEmpty("error_code", interfaceRemessaCobranca.getCodigoTipoRemessa());
            line.addSpace(interfaceItemRemessaCobranca.getNrDocumentoOrigem(), 10);
            line.addDDMMYY(interfaceItemRemessaCobranca.getDataVencimento());
            // Prefers the boleto value and falls back to the item value when the boleto value has
            // no data.
            line.add0Left(ToolMethods.isWithData(interfaceItemRemessaCobranca.getValorBoleto()) ? interfaceItemRemessaCobranca.getValorBoleto() : interfaceItemRemessaCobranca.getValor(), 13);
            line.add("637");
            line.add0Left(4);
            line.add0Left(1);
            line.add(adpCnab.getValueByKey("errorcode", KeysSofisa.ESPECIE_TITULO, configuracao));
            line.add(adpCnab.getValueByKey("errorcode", KeysSofisa.ACEITE, configuracao));
            line.addDDMMYY(interfaceItemRemessaCobranca.getDataEmissao());
            line.add0Left(2);
            line.add0Left(2);
            line.add0Left(interfaceItemRemessaCobranca.getVrJurosDia(), 13);
            line.addDDMMYY(interfaceItemRemessaCobranca.getDataLimiteDesconto());
            // Both discounts go into one field: 10.00 financial plus 2.50 embedded gives 12.50.
            line.add0Left(interfaceItemRemessaCobranca.getDescontoFinanceiro() + interfaceItemRemessaCobranca.getValorDescontosEmbutido(), 13);
            line.add0Left(13);
            line.add0Left(interfaceItemRemessaCobranca.getVrAbatimento(), 13);
            line.add(adpCnab.getTipoInscricaoDoisDigitos(interfaceItemRemessaCobranca.getCnpjPessoa()));
            line.add0Left(ToolString.onlyNumbers(interfaceItemRemessaCobranca.getCnpjPessoa()), 14);
            line.addSpace(interfaceItemRemessaCobranca.getNomePessoa(), 30);
            line.addSpace(10);
            // Street, number and complement are joined with spaces, special characters are
            // replaced, and the result is fitted to 40 positions, e.g. "Rua A 10 Sala 2".
            line.addSpace(ToolString.substituiCaractereEspecial(interfaceItemRemessaCobranca.getLogradouro() + " " + interfaceItemRemessaCobranca.getNumero() + " " + interfaceItemRemessaCobranca.getComplemento()), 40);
            line.addSpace(ToolString.substituiCaractereEspecial(interfaceItemRemessaCobranca.getBairro()), 12);
            line.add0Left(ToolString.onlyNumbers(interfaceItemRemessaCobranca.getCep()), 8);
            line.addSpace(ToolString.substituiCaractereEspecial(interfaceItemRemessaCobranca.getCidade()), 15);
            line.addSpace(interfaceItemRemessaCobranca.getSiglaUf(), 2);
            line.addSpace(interfaceRemessaCobranca.getNomeEmpresa(), 30);
            line.addSpace(4);
            line.addSpace(6);
            line.add(adpCnab.getValueByKey("errorcode", KeysSofisa.PRAZO_PARA_PROTESTO, configuracao));
            line.add(adpCnab.getValueByKey("errorcode", KeysSofisa.MOEDA, configuracao));
            // The sequence number comes before the 44-position NFe key, so the key sits at the end
            // of the line.
            line.add0Left(line.getLineNumber(), 6);
            line.add0Left(interfaceItemRemessaCobranca.getChaveNfe(), 44);
            adpWritter.endLine("detail");
        }
    }

    @Override
    public void buildTrailerPackage(ConfiguracaoCnab configuracao) throws ExceptionIO, ExceptionInvalidData {
    }

    @Override
    public void buildTrailerFile(ConfiguracaoCnab configuracao) throws ExceptionIO, ExceptionInvalidData {
        // Fields sum to 1+393+6 = 400, matching the header width.
        AdpCnabLine line = adpWritter.newLine();
        line.add("9");
        line.addSpace(393);
        line.add0Left(line.getLineNumber(), 6);
        adpWritter.endLine("trailer");
    }

    @Override
    public void validationBeforePrint() throws ExceptionIO, ExceptionInvalidData {
    }

    @Override
    public File getFile() throws ExceptionIO, ExceptionInvalidData {
        return adpWritter.getFile();
    }

}
