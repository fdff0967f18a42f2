/*
 * Generates the product files for three scale formats from the same Exemplo price table and
 * compares every line read back. The generators are beans from one Spring context scanned over
 * com.fenrevio, built once before all tests and closed after them, so the tests share those beans.
 * Each test writes to a subfolder of the temporary folder that the test itself never creates.
 */
package com.fenrevio.basementorfiles.geracaoarquivosbalancapdv;

import com.fenrevio.basementorfiles.exemplo.Exemplo;
import com.fenrevio.basementorfiles.geracaoarquivosbalancapdv.filizola.CadastroAndAlteracaoProdutoFilizola;
import com.fenrevio.basementorfiles.geracaoarquivosbalancapdv.toledo.CadastroAndAlteracaoProdutoToledo;
import com.fenrevio.basementorfiles.geracaoarquivosbalancapdv.urano.CadastroAndAlteracaoProdutoUrano;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static org.junit.jupiter.api.Assertions.assertEquals;

class BalancasTest {

    private static AnnotationConfigApplicationContext contexto;

    @TempDir
    Path tmp;

    @BeforeAll
    static void iniciarContexto() {
        contexto = new AnnotationConfigApplicationContext("com.fenrevio");
    }

    @AfterAll
    static void fecharContexto() {
        contexto.close();
    }

    private List<String> ler(File arquivo) throws Exception {
        // ISO-8859-1 maps each byte to one char, so the fixed column widths compare exactly as
        // written.
        return Files.readAllLines(arquivo.toPath(), StandardCharsets.ISO_8859_1);
    }

    @Test
    void filizolaPorCodigoAuxiliarSoProdutosPesados() throws Exception {
        File arquivo = tmp.resolve("filizola/CADTXT.TXT").toFile();
        contexto.getBean(CadastroAndAlteracaoProdutoFilizola.class).gerarArquivo(arquivo, Exemplo.tabelaPreco(), CadastroAndAlteracaoProdutoFilizola.PRODUTO_CODIGO_AUXILIAR);

        // Codes 501 and 502 come from the auxiliary code; names are padded or cut to 22
        // characters, so "Presunto Cozido Fatiado" ends as "Fatiad".
        assertEquals(List.of("000501PQUEIJO MINAS          0003990015", "000502PPresunto Cozido Fatiad0002950010"), ler(arquivo));
    }

    @Test
    void toledoPorIdentificador() throws Exception {
        File arquivo = tmp.resolve("toledo/ITENSMGV.TXT").toFile();
        contexto.getBean(CadastroAndAlteracaoProdutoToledo.class).gerarArquivo(arquivo, Exemplo.tabelaPreco(), CadastroAndAlteracaoProdutoToledo.PRODUTO_IDENTIFICADOR);

        List<String> linhas = ler(arquivo);
        assertEquals(2, linhas.size());
        // Toledo lines keep the name whole, padded to 50 characters, after a 20-character fixed
        // part that ends in the same 0003990015 as the other formats.
        assertEquals("01000000010003990015" + String.format("%-50s", "QUEIJO MINAS"), linhas.get(0));
        assertEquals("01000000011002950010" + String.format("%-50s", "Presunto Cozido Fatiado"), linhas.get(1));
    }

    @Test
    void uranoPorIdentificador() throws Exception {
        File arquivo = tmp.resolve("urano/PRODUTOS.TXT").toFile();
        contexto.getBean(CadastroAndAlteracaoProdutoUrano.class).gerarArquivo(arquivo, Exemplo.tabelaPreco(), CadastroAndAlteracaoProdutoUrano.PRODUTO_IDENTIFICADOR);

        // Same line layout as Filizola, but keyed by identifiers 10 and 11 instead of auxiliary
        // codes 501 and 502.
        assertEquals(List.of("000010PQUEIJO MINAS          0003990015", "000011PPresunto Cozido Fatiad0002950010"), ler(arquivo));
    }

}
