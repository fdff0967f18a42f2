/*
 * Builds a fixed-width remittance file for cheque custody in the CNAB 240 layout, one
 * 240-character line per record, through a single AdpCnabWriter that createFile creates and every
 * other method then uses. The expected order is createFile, buildHeaderFile, buildHeaderPackage,
 * buildDetail, buildTrailerPackage and buildTrailerFile, which writes the last line and closes the
 * writer. Both headers and the detail lines read the agency, account and custody agreement from
 * the bordero of the first remittance item. Counters and sums kept in the writer under the
 * DETAIL_N and CHEQUES keys carry values from the detail lines into the batch trailer.
 */
package com.fenrevio.basementorfiles.cnabs.impl.bancobrasil.cheque;

import com.fenrevio.basementor.model.vo.BorderoChequesTerceiros;
import com.fenrevio.basementor.model.vo.ChequeTerceiros;
import com.fenrevio.basementor.model.vo.ConfiguracaoCnab;
import com.fenrevio.basementor.model.vo.ContaValores;
import com.fenrevio.basementor.model.vo.ItemRemessaCnabCustodiaCheque;
import com.fenrevio.basementor.model.vo.RemessaCnabCustodiaCheque;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorfiles.cnabs.adapters.AdpCnab;
import com.fenrevio.basementorfiles.cnabs.adapters.AdpCnabLine;
import com.fenrevio.basementorfiles.cnabs.adapters.AdpCnabWriter;
import com.fenrevio.basementorfiles.cnabs.interfaces.RemessaCustodiaChequeCnabInterface;
import com.fenrevio.basementortools.tools.date.ToolDate;
import com.fenrevio.basementortools.tools.methods.ToolMethods;
import com.fenrevio.basementortools.tools.number.ToolNumber;
import com.fenrevio.basementortools.tools.string.ToolString;

import java.io.File;
import java.util.Date;

public class LayoutRemessaBancoBrasilCustodiaCheque240 implements RemessaCustodiaChequeCnabInterface {

    /**
     * Holds the file created by createFile and returned by getFile; it stays null until createFile
     * has run.
     */
    private File arquivo;
    /**
     * Null until createFile runs, and every other method dereferences it, so calling any builder
     * first fails with a NullPointerException.
     */
    private AdpCnabWriter adpWritter;
    private AdpCnab adpCnab = new AdpCnab();
    /**
     * These strings are the keys passed to endLine and read back through getCount, so each line
     * type is tallied separately in the writer.
     */
    private String HEADER = "header";
    private String TRAILER = "trailer";
    private String TRAILER_FILE = "trailerFile";
    /**
     * Counts only the lines that buildDetailSegmentoO writes, giving segment O its own sequence
     * apart from segment N.
     */
    private String DETAIL_O = "detailO";
    private String DETAIL_N = "detailN";

    private String HEADER_FILE = "headerFile";
    /**
     * Key under which buildDetail adds each cheque value to a sum and counts the cheque;
     * buildTrailerPackage reads both totals.
     */
    private String CHEQUES = "cheques";

    @Override
    public File createFile(File file, String extension, Long numSequencialRemessa, ConfiguracaoCnab configuracao) throws ExceptionIO, ExceptionInvalidData {
        // The argument is overwritten, so the file name always ends in ".REM" whatever extension
        // the caller passes.
        extension = "REM";
        // The third argument is the fixed width of each line.
        adpWritter = new AdpCnabWriter(file, getFileName(extension, numSequencialRemessa), 240);
        adpWritter.createFile("E.ERP.1826.004");
        // Keeps the writer's file in arquivo so getFile can return it after the writer is closed.
        return arquivo = adpWritter.getFile();
    }

    @Override
    public void resetCounter() {
        adpWritter.reset();
    }

    @Override
    public void buildHeaderFile(RemessaCnabCustodiaCheque remessaCheque, ConfiguracaoCnab configuracao) throws ExceptionIO, ExceptionInvalidData {
        AdpCnabLine line = adpWritter.newLine();
        // The item list must hold at least one entry; get(0) on an empty list throws before
        // anything is written.
        BorderoChequesTerceiros bordero = remessaCheque.getItemRemessaCustodia().get(0).getItemBorderoCheque().getBorderoChequeTerceiros();
        ContaValores contaValor = bordero.getCarteiraCobranca().getContaValor();
        // Bank code 001, batch 0000 and record type 0 mark this line as the file header.
        line.add("001");
        line.add("0000");
        line.add("0");
        line.addSpace(9);
        line.add(adpCnab.getTipoInscricaoUmDigito(remessaCheque.getEmpresa().getPessoa().getComplemento().getCnpj()));
        // Only the CNPJ digits are kept, zero-padded to 14, so "12.345.678/0001-90" becomes
        // "12345678000190".
        line.add0Left(ToolString.onlyNumbers(remessaCheque.getEmpresa().getPessoa().getComplemento().getCnpj()), 14);
        String convenioCustodia = bordero.getCarteiraCobranca().getContaValor().getNumeroConvenioCustodiaCheque();
        // The NotEmpty variants take a message code, which these methods use to reject missing
        // mandatory values with ExceptionInvalidData.
        line.add0LeftNotEmpty("E.ERP.1826.005", convenioCustodia, 9);
        line.add("0126");
        line.addSpace(7);
        line.add0Left(contaValor.getAgenciaValor().getNrAgencia(), 5);
        // The agency check digit is space-padded rather than zero-padded, so a missing digit
        // leaves a blank column.
        line.addSpace(contaValor.getAgenciaValor().getDvAgencia(), 1);
        line.add0Left(contaValor.getNrConta(), 12);
        line.add0Left(contaValor.getDvConta(), 1);
        line.addSpace(contaValor.getCodigoDac(), 1);
        // The company name is upper-cased here but written as stored in the batch header.
        line.addSpace(remessaCheque.getEmpresa().getPessoa().getNome().toUpperCase(), 30);
        // nome banco
        line.addSpace("BANCO DO BRASIL", 30);
        line.addSpace(10);
        line.add("1");
        line.addDDMMYYYY(remessaCheque.getDataCadastro());
        line.addHHmmSS(remessaCheque.getHoraGeracao());
        // numero sequencial
        line.add0Left(remessaCheque.getNumeroSequenciaArquivo(), 6);
        line.add("030");
        line.add("01600");
        // The blank fillers close the line: the widths add up to exactly 240 columns.
        line.addSpace(20);
        line.addSpace(20);
        line.addSpace(19);
        line.addSpace(2);
        line.addSpace(8);
        adpWritter.endLine(HEADER_FILE);
    }

    @Override
    public void buildHeaderPackage(RemessaCnabCustodiaCheque remessaCheque, ConfiguracaoCnab configuracao) throws ExceptionIO, ExceptionInvalidData {
        AdpCnabLine line = adpWritter.newLine();
        BorderoChequesTerceiros bordero = remessaCheque.getItemRemessaCustodia().get(0).getItemBorderoCheque().getBorderoChequeTerceiros();
        ContaValores contaValor = bordero.getCarteiraCobranca().getContaValor();
        line.add("001");
        line.add("0001");
        line.add("1");
        line.add("R");
        line.add("07");
        line.add("01");
        line.add("020");
        line.addSpace(1);
        line.add(adpCnab.getTipoInscricaoUmDigito(remessaCheque.getEmpresa().getPessoa().getComplemento().getCnpj()));
        line.add0Left(ToolString.onlyNumbers(remessaCheque.getEmpresa().getPessoa().getComplemento().getCnpj()), 14);
        line.add0LeftNotEmpty("E.ERP.1826.005", contaValor.getNumeroConvenioCustodiaCheque(), 9);
        line.add("0126");
        line.addSpace(7);
        String agencia = bordero.getCarteiraCobranca().getContaValor().getAgenciaValor().getNrAgencia();
        String dv = bordero.getCarteiraCobranca().getContaValor().getAgenciaValor().getDvAgencia();
        // When the account has a receiving agency for cheques, its number and check digit replace
        // the account agency together in this field only.
        if (ToolMethods.isStrWithData(bordero.getCarteiraCobranca().getContaValor().getNumeroAgenciaRecepCheque())) {
            agencia = bordero.getCarteiraCobranca().getContaValor().getNumeroAgenciaRecepCheque();
            dv = bordero.getCarteiraCobranca().getContaValor().getDvAgenciaRecepCheque();
        }

        line.add0Left(agencia, 5);
        line.add0Left(dv, 1);
        // The file sequence number is repeated in the batch header, padded to 6 digits.
        String numSequencia = remessaCheque.getNumeroSequenciaArquivo().toString();
        line.add0Left(numSequencia, 6);
        // The account's own agency follows the sequence number even when a receiving agency was
        // written above.
        line.add0LeftNotEmpty("E.ERP.1826.006", contaValor.getAgenciaValor().getNrAgencia(), 5);
        line.addSpace(contaValor.getAgenciaValor().getDvAgencia(), 1);
        line.add0LeftNotEmpty("E.ERP.1826.007", bordero.getCarteiraCobranca().getContaValor().getNrConta(), 12);
        String dvContaCorrente = bordero.getCarteiraCobranca().getContaValor().getDvConta();
        line.addNotEmpty("E.ERP.1826.008", dvContaCorrente, 1);
        line.addSpace(bordero.getCarteiraCobranca().getContaValor().getCodigoDac(), 1);
        line.addSpace(remessaCheque.getEmpresa().getPessoa().getNome(), 30);
        line.addDDMMYYYY(remessaCheque.getDataCadastro());
        line.addSpace(6);
        line.addSpace(10);
        line.addSpace(4);
        String logradouro = remessaCheque.getEmpresa().getPessoa().getEndereco().getLogradouro();
        line.addSpace(logradouro, 30);
        line.addSpace(remessaCheque.getEmpresa().getPessoa().getEndereco().getNumero(), 5);
        line.addSpace(remessaCheque.getEmpresa().getPessoa().getEndereco().getComplemento(), 15);
        line.addSpace(remessaCheque.getEmpresa().getPessoa().getEndereco().getCidade().getDescricao(), 20);
        // The postal code is reduced to digits and zero-padded to 8.
        String cep = ToolString.onlyNumbers(remessaCheque.getEmpresa().getPessoa().getEndereco().getCep());
        line.add0Left(cep, 8);
        // The state abbreviation has no width argument, so it must be exactly 2 characters: the
        // batch header then totals 240 columns, and any other length shifts every later field.
        line.add(remessaCheque.getEmpresa().getPessoa().getEndereco().getCidade().getUf().getSigla());
        line.addSpace(8);
        line.addSpace(2);
        line.addSpace(8);
        adpWritter.endLine(HEADER);
    }

    @Override
    public void buildDetail(RemessaCnabCustodiaCheque remessaCheque, ConfiguracaoCnab configuracao) throws ExceptionIO, ExceptionInvalidData {
        // Every item needs a CMC code; the first item without one throws, after the lines for
        // earlier items have already been written and flushed.
        for (ItemRemessaCnabCustodiaCheque i : remessaCheque.getItemRemessaCustodia()) {
            if (ToolMethods.isStrWithData(i.getItemBorderoCheque().getChequeTerceiros().getCodigoCMC())) {
                buildDetailSegmentoN(configuracao, remessaCheque, i);
                // Sum and count are updated only after the line is built, so the trailer totals
                // match the written segment N lines.
                adpWritter.sumIt(CHEQUES, i.getItemBorderoCheque().getChequeTerceiros().getValor());
                adpWritter.countIt(CHEQUES);
            } else {
                throw new ExceptionInvalidData("E.ERP.1826.009", i.getItemBorderoCheque().getChequeTerceiros());
            }
        }
    }

    private void buildDetailSegmentoN(ConfiguracaoCnab configuracao, RemessaCnabCustodiaCheque remessaCheque, ItemRemessaCnabCustodiaCheque item) throws ExceptionIO {
        AdpCnabLine line = adpWritter.newLine();
        BorderoChequesTerceiros bordero = remessaCheque.getItemRemessaCustodia().get(0).getItemBorderoCheque().getBorderoChequeTerceiros();
        ChequeTerceiros cheque = item.getItemBorderoCheque().getChequeTerceiros();
        line.add("001");
        line.add("0001");
        line.add("3");
        // The sequence within the batch is the number of segment N lines ended so far plus one, so
        // the first detail gets 00001, because endLine(DETAIL_N) below raises that count.
        line.add0Left(adpWritter.getCount(DETAIL_N) + 1, 5);
        line.add("N");
        line.add("0");
        line.add("02");
        line.addSpace(cheque.getCodigoCMC(), 34);
        line.addSpace(cheque.getCnpjTitular(), 14);
        line.add0Left(cheque.getValor(), 15);
        line.addDDMMYYYY(cheque.getDataVencimento());
        line.addSpace(10);
        line.addSpace(10);
        line.add("000");
        line.add("001");
        // The account agency number fills two consecutive 5-digit fields.
        line.add0Left(bordero.getCarteiraCobranca().getContaValor().getAgenciaValor().getNrAgencia(), 5);
        line.add0Left(bordero.getCarteiraCobranca().getContaValor().getAgenciaValor().getNrAgencia(), 5);
        line.add0Left(bordero.getCarteiraCobranca().getContaValor().getNrConta(), 12);
        // These three 15-digit fields are written as zeros.
        line.add0Left(0D, 15);
        line.add0Left(15);
        line.add0Left(15);
        line.addSpace(49);
        line.addSpace(2);
        line.addSpace(8);
        adpWritter.endLine(DETAIL_N);
        // Flushing after each detail pushes the line to the file before the next item is checked.
        adpWritter.flush();
    }

    private void buildDetailSegmentoO(ConfiguracaoCnab configuracao, RemessaCnabCustodiaCheque remessaCheque, ItemRemessaCnabCustodiaCheque item) throws ExceptionIO {
        AdpCnabLine line = adpWritter.newLine();
        BorderoChequesTerceiros bordero = remessaCheque.getItemRemessaCustodia().get(0).getItemBorderoCheque().getBorderoChequeTerceiros();
        ChequeTerceiros cheque = item.getItemBorderoCheque().getChequeTerceiros();
        ContaValores contaValor = bordero.getCarteiraCobranca().getContaValor();
        line.add("001");
        line.add("0001");
        line.add("3");
        // Numbered from its own DETAIL_O counter, so its sequence does not follow the segment N
        // lines.
        line.add0Left(adpWritter.getCount(DETAIL_O) + 1, 5);
        line.add("O");
        line.add("0");
        line.add("02");
        String codCompensacao = "001"; // fixo, pois apenas BB
        line.add(codCompensacao);
        String banco = cheque.getBanco();
        line.add0Left(banco, 3);
        String agencia = cheque.getAgencia();
        line.add0Left(cheque.getAgencia(), 5);
        // The check digit is a modulo 11 digit over the compensation code, the cheque bank and the
        // cheque agency joined as given, before any padding.
        int dig = ToolNumber.getDigitoVerificadorMod11(codCompensacao + banco + agencia);
        line.add(String.valueOf(dig));
        line.add0Left(cheque.getContaCorrente(), 12);
        // The account and cheque number digits are each computed from the same value written just
        // before them.
        dig = ToolNumber.getDigitoVerificadorMod11(cheque.getContaCorrente());
        line.add(String.valueOf(dig));
        line.add0Left(cheque.getNumero().toString(), 6);
        dig = ToolNumber.getDigitoVerificadorMod11(cheque.getNumero().toString());
        line.add(String.valueOf(dig));
        line.addSpace(2);
        line.addSpace(cheque.getCnpjTitular(), 14);
        line.add0Left(cheque.getValor(), 15);
        line.addDDMMYYYY(cheque.getDataVencimento());
        line.addSpace(10);
        line.addSpace(10);
        line.add("000");
        line.add("001");
        line.add0Left(contaValor.getAgenciaValor().getNrAgencia(), 5);
        line.add0Left(contaValor.getAgenciaValor().getNrAgencia(), 5);
        line.add0Left(contaValor.getNrConta(), 12);
        line.add0Left(0, 15);
        line.add0Left(0, 15);
        line.add0Left(0, 15);
        line.addSpace(49);
        line.addSpace(2);
        line.addSpace(8);
        adpWritter.endLine(DETAIL_O);
    }

    @Override
    public void buildTrailerPackage(ConfiguracaoCnab configuracao) throws ExceptionIO {
        AdpCnabLine line = adpWritter.newLine();
        line.add("001");
        line.add("0001");
        line.add("5");
        line.addSpace(9);
        // The record count covers the batch header, every segment N line and this trailer, so a
        // batch with 3 cheques gives 1 + 3 + 1 = 5.
        int countReg = 1 + adpWritter.getCount(DETAIL_N) + 1;
        line.add0Left(countReg, 6);
        // The total of the cheque values summed in buildDetail is written in 18 digits, followed
        // by the cheque count in 6.
        line.add0Left(adpWritter.getSum(CHEQUES), 18);
        line.add0Left(adpWritter.getCount(CHEQUES), 6);
        line.addSpace(52);
        line.add0Left(18);
        line.add0Left(18);
        line.add0Left(18);
        line.add0Left(6);
        line.add0Left(18);
        line.addSpace(63);
        adpWritter.endLine(TRAILER);
    }

    @Override
    public void buildTrailerFile(ConfiguracaoCnab configuracao) throws ExceptionIO {
        AdpCnabLine line = adpWritter.newLine();
        line.add("001");
        line.add("9999");
        line.add("9");
        line.addSpace(9);
        // The file always declares a single batch.
        line.add0Left(1, 6);
        // The line count adds one for this trailer, which is not yet ended, so a file header, a
        // batch header, 3 details and a batch trailer already written give 7.
        line.add0Left(adpWritter.getNumberOfLines() + 1, 6);
        line.add0Left(1, 6);
        line.addSpace(205);
        adpWritter.endLine(TRAILER_FILE);
        // Closing here ends the writer, so no line can be added after the file trailer.
        adpWritter.close();
    }

    @Override
    public void validationBeforePrint() throws ExceptionInvalidData, ExceptionIO {
        // Delegates the check of the written file to the writer, passing the code it uses for
        // errors.
        adpWritter.checkFile("error_code");
    }

    @Override
    public File getFile() throws ExceptionIO {
        return this.arquivo;
    }

    private String getFileName(String extension, Long numSequencialRemessa) {
        // The name comes from the current day, month, hour and minute, so 5 March at 14:07 gives
        // "BB_05031407.REM", and two files made in the same minute get the same name.
        String name = ToolDate.dateToStr(new Date(), "ddMMHHmm");
        return "BB_" + name + "." + extension;
    }
}
