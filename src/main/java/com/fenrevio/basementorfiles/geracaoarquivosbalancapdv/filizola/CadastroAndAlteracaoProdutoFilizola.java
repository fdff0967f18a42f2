/*
 * Builds a fixed-width product file from the fractional-sale products of a price table.
 * gerarArquivo sets up one writer with an empty field separator, fetches the products from the
 * service and has writeOn add one line per product. The writer is written to the file only after
 * every line is built. Each line holds a 6-digit zero-padded code, the letter P, the name in a
 * 22-wide field, the price as 7 digits and a 3-digit validity-day count.
 */
package com.fenrevio.basementorfiles.geracaoarquivosbalancapdv.filizola;

import com.fenrevio.basementor.model.impl.ProdutoPrecos;
import com.fenrevio.basementor.model.vo.TabelaPrecoBase;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.service.impl.tabelaprecobaseproduto.ServiceTabelaPrecoBaseImpl;
import com.fenrevio.basementortools.tools.formatter.ToolFormatter;
import com.fenrevio.basementortools.tools.methods.ToolMethods;
import com.fenrevio.basementortools.tools.string.ToolString;
import com.fenrevio.basementortools.tools.textfile.writter.ToolTextFileWritter;
import com.fenrevio.basementortools.tools.textfile.writter.model.TextLineWritter;

import java.io.File;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CadastroAndAlteracaoProdutoFilizola {

    @Autowired
    ServiceTabelaPrecoBaseImpl serviceTabelaPrecoBaseImpl;

    public static final short PRODUTO_CODIGO_AUXILIAR = 0;
    public static final short PRODUTO_IDENTIFICADOR = 1;

    public void gerarArquivo(File caminhoArquivo, TabelaPrecoBase tabPrecoBase, Short identificacaoProduto) throws ExceptionIO {
        // Creates any missing parent directories; the path needs a parent, since getParentFile
        // returns null for a bare file name.
        caminhoArquivo.getParentFile().mkdirs();
        ToolTextFileWritter tool = new ToolTextFileWritter();
        tool.setDecimalSeparator(false);
        tool.setRegisterSeparator("");
        List<ProdutoPrecos> dados = serviceTabelaPrecoBaseImpl.getProdutosVendaFracionados(tabPrecoBase);
        dados.forEach(prod -> writeOn(tool, prod, identificacaoProduto));
        tool.writeOnOutputStream(caminhoArquivo);
    }

    private void writeOn(ToolTextFileWritter tool, ProdutoPrecos prod, Short identificacaoProduto) {
        String nome = prod.getNome();
        // A non-empty auxiliary name replaces the main name on the line.
        if (ToolMethods.isStrWithData(prod.getNomeAuxiliar())) {
            nome = prod.getNomeAuxiliar();
        }

        TextLineWritter line = tool.newLine();
        // Only a value equal to PRODUTO_CODIGO_AUXILIAR selects the auxiliary code; any other
        // value uses the product id.
        if (ToolMethods.isEquals(PRODUTO_CODIGO_AUXILIAR, identificacaoProduto)) {
            line.newReg(ToolString.completaZeros(prod.getCodigoAuxiliar(), 6, true));
        } else {
            line.newReg(ToolString.completaZeros(prod.getIdProduto().toString(), 6, true));
        }
        line.newReg("P");
        line.newReg(nome).setSize(22);

        // The price keeps its two decimals as plain digits: 12.5 is formatted with two decimals,
        // stripping non-digits gives 1250, and padding gives 0001250.
        String valor = ToolFormatter.formataNumero(prod.getValorVenda(), 2);
        valor = ToolString.onlyNumbers(valor);
        valor = ToolString.completaZeros(valor, 7, true);
        line.newReg(valor);

        line.newReg(ToolString.completaZeros(prod.getNrDiasValidade().toString(), 3, true));
    }

}
