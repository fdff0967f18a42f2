/*
 * Tests the two CNAB remittance generators end to end: cheque custody files built by
 * FilesCnabChequesFactory, and Sofisa collection files built through Exemplo.gerarRemessaSofisa.
 * Each test takes a sample remittance or configuration from Exemplo and changes one field. It
 * writes into the JUnit temporary folder, then checks fixed column slices of the lines read back,
 * so the expected values pin exact positions and padding. Rejections are checked by the prefix of
 * the ExceptionInvalidData message, which carries an error code.
 */
package com.fenrevio.basementorfiles.cnabs;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.model.vo.ChequeTerceiros;
import com.fenrevio.basementor.model.vo.ConfiguracaoCnab;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.RemessaCnabCobranca;
import com.fenrevio.basementor.model.vo.RemessaCnabCustodiaCheque;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorfiles.cnabs.impl.sofisa.KeysSofisa;
import com.fenrevio.basementorfiles.exemplo.Exemplo;
import com.fenrevio.basementortools.tools.date.ToolDate;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RemessaCnabTest {

    @TempDir
    Path tmp;

    @Test
    void custodiaChequesBancoBrasil240() throws Exception {
        RemessaCnabCustodiaCheque remessa = Exemplo.remessaCheques();
        // The CNPJ is set with its mask, and the second line expects it back as the 14 digits
        // alone.
        remessa.getEmpresa().getPessoa().getComplemento().setCnpj("11.222.333/0001-81");
        FilesCnabChequesFactory.gerarArquivo(remessa, tmp.toFile());

        // Only a name of the form BB_ plus eight digits plus .REM counts, and exactly one such
        // file must appear.
        File[] arquivos = tmp.toFile().listFiles((dir, nome) -> nome.matches("BB_\\d{8}\\.REM"));
        assertEquals(1, arquivos.length);
        List<String> linhas = Files.readAllLines(arquivos[0].toPath());
        // Six lines of exactly 240 columns each; the lot trailer further down expects a record
        // count of 000004 and an item count of 000002.
        assertEquals(6, linhas.size());
        assertTrue(linhas.stream().allMatch(l -> l.length() == 240));
        assertEquals("000123456", linhas.get(0).substring(32, 41));
        assertEquals("11222333000181", linhas.get(1).substring(18, 32));
        assertEquals("N", linhas.get(3).substring(13, 14));
        // The detail line carries N at column 13 and the whole CMC7 code, 34 characters, from
        // column 17.
        assertEquals("<00100013<0180000016>123456789013:", linhas.get(3).substring(17, 51));
        assertEquals("000000000024990", linhas.get(3).substring(65, 80));
        // Columns 181 to 240, which is 59 characters, must all be blank.
        assertEquals(" ".repeat(59), linhas.get(3).substring(181));
        String trailerLote = linhas.get(4);
        assertEquals("000004", trailerLote.substring(17, 23));
        assertEquals("000000000000039990", trailerLote.substring(23, 41));
        assertEquals("000002", trailerLote.substring(41, 47));
        assertEquals("0019999", linhas.get(5).substring(0, 7));
    }

    @Test
    void custodiaChequesRecusaRemessaInvalida() throws Exception {
        // Each block spoils one field of a fresh sample and expects its own code: no CNAB
        // configuration gives 003, layout 400 gives 002, bank 237 gives 001, no CMC7 gives 009,
        // and no custody agreement number gives 005.
        RemessaCnabCustodiaCheque semConfiguracao = Exemplo.remessaCheques();
        semConfiguracao.getItemRemessaCustodia().forEach(i -> i.getItemBorderoCheque().getChequeTerceiros().setConfiguracaoCnab(null));
        assertErro("E.ERP.1826.003", semConfiguracao);

        RemessaCnabCustodiaCheque outroLayout = Exemplo.remessaCheques();
        cheque(outroLayout).getConfiguracaoCnab().setLayout("400");
        assertErro("E.ERP.1826.002", outroLayout);

        RemessaCnabCustodiaCheque outroBanco = Exemplo.remessaCheques();
        outroBanco.getInstituicaoValores().setNrBanco("237");
        assertErro("E.ERP.1826.001", outroBanco);

        RemessaCnabCustodiaCheque semCmc7 = Exemplo.remessaCheques();
        cheque(semCmc7).setCodigoCMC(null);
        assertErro("E.ERP.1826.009", semCmc7);

        RemessaCnabCustodiaCheque semConvenio = Exemplo.remessaCheques();
        semConvenio.getItemRemessaCustodia().get(0).getItemBorderoCheque().getBorderoChequeTerceiros()
                .getCarteiraCobranca().getContaValor().setNumeroConvenioCustodiaCheque(null);
        assertErro("E.ERP.1826.005", semConvenio);

        // Names for the current minute and the next are created in advance in the same eight-digit
        // pattern, so the name the generator picks already exists even if the clock crosses a
        // minute while the test runs.
        File pasta = Files.createTempDirectory(tmp, "bb").toFile();
        long agora = System.currentTimeMillis();
        for (long instante : new long[]{agora, agora + 60_000}) {
            new File(pasta, "BB_" + ToolDate.dateToStr(new Date(instante), "ddMMHHmm") + ".REM").createNewFile();
        }
        ExceptionInvalidData existe = assertThrows(ExceptionInvalidData.class, () -> FilesCnabChequesFactory.gerarArquivo(Exemplo.remessaCheques(), pasta));
        assertTrue(existe.getMessage().startsWith("E.ERP.1826.004"));
    }

    private ChequeTerceiros cheque(RemessaCnabCustodiaCheque remessa) {
        return remessa.getItemRemessaCustodia().get(0).getItemBorderoCheque().getChequeTerceiros();
    }

    /**
     * Each case runs in a new subfolder of tmp, so no file from an earlier case is present. The
     * full message is the failure text, so a wrong code shows what was actually thrown.
     */
    private void assertErro(String codigo, RemessaCnabCustodiaCheque remessa) throws IOException {
        File pasta = Files.createTempDirectory(tmp, "bb").toFile();
        ExceptionInvalidData ex = assertThrows(ExceptionInvalidData.class, () -> FilesCnabChequesFactory.gerarArquivo(remessa, pasta));
        assertTrue(ex.getMessage().startsWith(codigo), ex.getMessage());
    }

    @Test
    void cobrancaSofisa400() throws Exception {
        RemessaCnabCobranca remessa = Exemplo.remessaCobranca();
        Pessoa cliente = remessa.getItemRemessaCobranca().get(0).getBoleto().getTitulo().getPessoa();
        // A CPF goes in the CNPJ field, so the detail expects inscription type 01 followed by the
        // 11 digits left-padded to 14.
        cliente.getComplemento().setCnpj("529.982.247-25");
        cliente.getEndereco().setCep("01001-000");
        // SIM is passed here and NAO in the next test; the document number at columns 37 to 62 is
        // then expected as 1234 and 501 respectively.
        File arquivo = Exemplo.gerarRemessaSofisa(tmp.toFile(), remessa, EnumConstantsMentorSimNao.SIM.getValue(), Exemplo.configuracaoSofisa());

        assertEquals(tmp.toFile(), arquivo.getParentFile());
        assertTrue(arquivo.getName().matches("UGA\\d{4}1\\.REM"));
        List<String> linhas = Files.readAllLines(arquivo.toPath());
        // The header and trailer have 400 columns; each detail has 444 because 44 more characters
        // follow column 400.
        assertEquals(List.of(400, 444, 444, 400), linhas.stream().map(String::length).toList());
        assertEquals("01REMESSA01", linhas.get(0).substring(0, 11));
        String detalhe = linhas.get(1);
        assertEquals("11222333000181", detalhe.substring(3, 17));
        assertEquals("1234", detalhe.substring(37, 62).trim());
        assertEquals("2" + "0000000000200" + "05", detalhe.substring(89, 105));
        assertEquals("01" + "00052998224725", detalhe.substring(218, 234));
        assertEquals("01001000", detalhe.substring(326, 334));
        // Sequence numbers sit in columns 394 to 400: the first detail is 000002 and the trailer
        // is 000004, which leaves 1 for the header and 3 for the second detail.
        assertEquals("000002", detalhe.substring(394, 400));
        assertEquals("35261211222333000181550010000012341000012345", detalhe.substring(400));
        assertEquals("000004", linhas.get(3).substring(394));
    }

    @Test
    void cobrancaSofisaSeuNumeroPeloTituloEMultaFixa() throws Exception {
        ConfiguracaoCnab configuracao = Exemplo.configuracaoSofisa();
        // With the first configuration item set to 1, the field at 89 is expected to start with 1
        // and carry 0000000002000. The default configuration gives 2, then 0000000000200, then 05.
        configuracao.getItensConfiguracaoCnab().get(0).setConteudo("1");
        File arquivo = Exemplo.gerarRemessaSofisa(tmp.toFile(), Exemplo.remessaCobranca(), EnumConstantsMentorSimNao.NAO.getValue(), configuracao);

        String detalhe = Files.readAllLines(arquivo.toPath()).get(1);
        assertEquals("501", detalhe.substring(37, 62).trim());
        assertEquals("1" + "0000000002000", detalhe.substring(89, 103));
    }

    @Test
    void cobrancaSofisaSemChaveNaConfiguracao() {
        ConfiguracaoCnab configuracao = Exemplo.configuracaoSofisa();
        // Removing the MOEDA entry must make generation fail with a message that names that key.
        configuracao.getItensConfiguracaoCnab().removeIf(i -> i.getChave().equals(KeysSofisa.MOEDA));
        ExceptionInvalidData ex = assertThrows(ExceptionInvalidData.class,
                () -> Exemplo.gerarRemessaSofisa(tmp.toFile(), Exemplo.remessaCobranca(), EnumConstantsMentorSimNao.SIM.getValue(), configuracao));
        assertTrue(ex.getMessage().contains(KeysSofisa.MOEDA));
    }

}
