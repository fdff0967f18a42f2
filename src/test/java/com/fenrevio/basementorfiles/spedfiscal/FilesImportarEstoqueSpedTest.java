/*
 * Checks the spreadsheet import of a SPED stock inventory. Each test writes a small xlsx with
 * Apache POI, runs importarEstoqueSped and inspects the FileResultParser it returns. A new Spring
 * context is built and seeded by Exemplo.salvarCadastrosEstoque before every test and closed after
 * it, so the products, people and accounts the rows refer to exist and no test sees another's
 * data. Good rows become InventarioSped items, bad rows are listed in getErrors, and a file that
 * cannot be read sets status ERRO and a main message instead.
 */
package com.fenrevio.basementorfiles.spedfiscal;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorStatus;
import com.fenrevio.basementor.model.vo.InventarioSped;
import com.fenrevio.basementor.model.vo.SpedFiscal;
import com.fenrevio.basementorfiles.exemplo.Exemplo;
import com.fenrevio.basementorfiles.result.FileResultParser;
import com.fenrevio.basementorfiles.spedfiscal.FilesImportarEstoqueSped.TipoIdentificacaoProd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FilesImportarEstoqueSpedTest {

    private AnnotationConfigApplicationContext contexto;
    private FilesImportarEstoqueSped importador;

    @TempDir
    Path tmp;

    @BeforeEach
    void iniciarContexto() {
        contexto = new AnnotationConfigApplicationContext("com.fenrevio");
        Exemplo.salvarCadastrosEstoque(contexto);
        importador = contexto.getBean(FilesImportarEstoqueSped.class);
    }

    @AfterEach
    void fecharContexto() {
        contexto.close();
    }

    /**
     * Sheet row 0 is a header with only cell 1 set, and each array becomes the next row. Numbers
     * become numeric cells (as doubles) and anything else is cast to String. A shorter array
     * simply has fewer cells, which is how the optional description column is left out.
     */
    private File planilha(Object[]... linhas) throws Exception {
        File arquivo = Files.createTempFile(tmp, "estoque", ".xlsx").toFile();
        try (XSSFWorkbook workbook = new XSSFWorkbook(); OutputStream out = new FileOutputStream(arquivo)) {
            XSSFRow cabecalho = workbook.createSheet().createRow(0);
            cabecalho.createCell(1).setCellValue("Produto");
            for (int i = 0; i < linhas.length; i++) {
                XSSFRow row = workbook.getSheetAt(0).createRow(i + 1);
                for (int c = 0; c < linhas[i].length; c++) {
                    if (linhas[i][c] instanceof Number) {
                        row.createCell(c).setCellValue(((Number) linhas[i][c]).doubleValue());
                    } else {
                        row.createCell(c).setCellValue((String) linhas[i][c]);
                    }
                }
            }
            workbook.write(out);
        }
        return arquivo;
    }

    @Test
    void importaLinhasBoasEApontaAsRuins() throws Exception {
        File arquivo = planilha(
                new Object[]{1, 501, "", "1.1.03.001", 0, 12.5, 4, "Camara fria"},
                new Object[]{2, 999, "", "1.1.03.001", 0, 1, 1},
                new Object[]{3, 502, "11.444.777/0001-61", "2", 2, 4, 29.5});
        SpedFiscal sped = new SpedFiscal();

        FileResultParser<List<InventarioSped>> resultado = importador.importarEstoqueSped(arquivo, sped, TipoIdentificacaoProd.CODIGO_AUXILIAR, 2, 10, false);

        // A null status means the file was read even though one of its rows failed.
        assertNull(resultado.getStatus());
        List<InventarioSped> itens = resultado.getResult();
        assertEquals(2, itens.size());
        InventarioSped item = itens.get(0);
        assertEquals(10L, item.getProduto().getIdentificador());
        assertEquals("1.1.03.001", item.getPlanoConta().getCodigo());
        assertNull(item.getPessoa());
        assertEquals((short) 0, item.getIndicadorPropriedade());
        assertEquals(12.5, item.getQuantidade());
        // 50.0 is 12.5 units times 4, so the seventh cell is expected to be a unit value and the
        // item to store the total.
        assertEquals(50.0, item.getVlrItem());
        assertEquals("Camara fria", item.getDescricaoComplementar());
        assertSame(sped, item.getSpedFiscal());
        // The third row gives a CNPJ, which resolves to person 30, with indicator 2. Its account
        // cell "2" is expected to come back as 1.1.03.002.
        assertEquals(30L, itens.get(1).getPessoa().getIdentificador());
        assertEquals("1.1.03.002", itens.get(1).getPlanoConta().getCodigo());
        // Error keys are 1-based sheet row numbers with the header as row 1. That makes the second
        // data row, product 999, key 3.
        assertEquals(List.of(3), List.copyOf(resultado.getErrors().keySet()));
        assertTrue(resultado.getErrors().get(3).get(0).startsWith("V.ERP.0394.100"));
    }

    @Test
    void errosDeContaIndicadorPessoaEQuantidade() throws Exception {
        File arquivo = planilha(
                new Object[]{1, 501, "", "9.9.99.999", 0, 1, 1},
                new Object[]{2, 501, "", "1.1.03.001", 7, 1, 1},
                new Object[]{3, 501, "", "1.1.03.001", 2, 1, 1},
                new Object[]{4, 501, "", "1.1.03.001", 0, "", 1});

        FileResultParser<List<InventarioSped>> resultado = importador.importarEstoqueSped(arquivo, new SpedFiscal(), TipoIdentificacaoProd.CODIGO_AUXILIAR, 2, 5, false);

        assertTrue(resultado.getResult().isEmpty());
        // Keys 2 to 5 are the four data rows in turn: unknown account gives 101, indicator 7 gives
        // 102, indicator 2 without a person gives 103, and blank quantity gives 104.
        assertTrue(resultado.getErrors().get(2).get(0).startsWith("V.ERP.0394.101"));
        assertTrue(resultado.getErrors().get(3).get(0).startsWith("V.ERP.0394.102"));
        assertTrue(resultado.getErrors().get(4).get(0).startsWith("V.ERP.0394.103"));
        assertTrue(resultado.getErrors().get(5).get(0).startsWith("V.ERP.0394.104"));
    }

    @Test
    void acrescentaAoItemExistenteDoSped() throws Exception {
        File arquivo = planilha(new Object[]{1, 501, "", "1.1.03.001", 0, 2, 10});
        SpedFiscal sped = new SpedFiscal();
        // The first import fills the SPED. Importing the same row again with the last argument
        // true must return that same list and grow the existing item rather than add one: 2 + 2 =
        // 4 units and 20 + 20 = 40 in value.
        sped.setInventarioSped(importador.importarEstoqueSped(arquivo, sped, TipoIdentificacaoProd.CODIGO_AUXILIAR, 2, 2, false).getResult());

        List<InventarioSped> itens = importador.importarEstoqueSped(arquivo, sped, TipoIdentificacaoProd.CODIGO_AUXILIAR, 2, 2, true).getResult();

        assertSame(sped.getInventarioSped(), itens);
        assertEquals(1, itens.size());
        assertEquals(4.0, itens.get(0).getQuantidade());
        assertEquals(40.0, itens.get(0).getVlrItem());
    }

    @Test
    void produtoPorIdentificadorOuCodigoDeBarras() throws Exception {
        File porId = planilha(new Object[]{1, 11, "", "1.1.03.001", 0, 1, 1});
        // The barcode is a String, so it is written as a text cell rather than a numeric one.
        File porBarras = planilha(new Object[]{1, "7891000100110", "", "1.1.03.001", 0, 1, 1});

        assertEquals(11L, importador.importarEstoqueSped(porId, new SpedFiscal(), TipoIdentificacaoProd.IDENTIFICADOR, 2, 2, false)
                .getResult().get(0).getProduto().getIdentificador());
        assertEquals(11L, importador.importarEstoqueSped(porBarras, new SpedFiscal(), TipoIdentificacaoProd.CODIGO_BARRAS, 2, 2, false)
                .getResult().get(0).getProduto().getIdentificador());
    }

    @Test
    void arquivoQueNaoSeLe() throws Exception {
        File arquivo = tmp.resolve("estoque.xlsx").toFile();
        // Plain text under an .xlsx name cannot be opened as a workbook. The importer must report
        // that through status ERRO and V.ERP.0394.199 rather than throw.
        Files.writeString(arquivo.toPath(), "nao e uma planilha");

        FileResultParser<List<InventarioSped>> resultado = importador.importarEstoqueSped(arquivo, new SpedFiscal(), TipoIdentificacaoProd.CODIGO_AUXILIAR, 2, 10, false);

        assertEquals(EnumConstantsMentorStatus.ERRO, resultado.getStatus());
        assertTrue(resultado.getMainMessage().startsWith("V.ERP.0394.199"));
    }

}
