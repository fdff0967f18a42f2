/*
 * Imports SPED stock-inventory entries from a spreadsheet into a SpedFiscal, reporting per-row
 * errors in a FileResultParser. importarEstoqueSped wraps the work so any exception becomes an
 * error status. importarEstoqueSpedInternal reads the chosen row range and sends each row to
 * importarLinha. importarLinha validates the cells, resolves product, person and chart-of-accounts
 * entries through getProduto, getPessoa and getPlanoConta, and adds or merges an InventarioSped.
 * The three lookup caches live for a single import, so the same code in many rows reaches its
 * service once.
 */
package com.fenrevio.basementorfiles.spedfiscal;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorStatus;
import com.fenrevio.basementor.constants.enums.spedfiscal.EnumConstSpedFiscalTpPropEstoque;
import com.fenrevio.basementor.model.vo.InventarioSped;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.PlanoConta;
import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementor.model.vo.SpedFiscal;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.parse.ExceptionParseObject;
import com.fenrevio.basementorfiles.result.FileResultParser;
import com.fenrevio.basementorlogger.TLogger;
import com.fenrevio.basementormessages.MessagesBaseMentor;
import com.fenrevio.basementorservice.service.impl.pessoa.ServicePessoaImpl;
import com.fenrevio.basementorservice.service.impl.planoconta.ServicePlanoContaImpl;
import com.fenrevio.basementorservice.service.impl.produto.ServiceProdutoImpl;
import com.fenrevio.basementortools.tools.excel.ToolExcel;
import com.fenrevio.basementortools.tools.excel.model.ExcelSheet;
import com.fenrevio.basementortools.tools.methods.ToolMethods;
import com.fenrevio.basementortools.tools.string.ToolString;
import com.fenrevio.basementorvalidator.others.cpfcnpj.ValidadeCPFCNPJ;
import com.fenrevio.basementorvalidator.others.planoconta.ValidatePlanoConta;

import java.io.File;
import java.text.ParseException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FilesImportarEstoqueSped {

    @Autowired
    ServiceProdutoImpl serviceProduto;
    @Autowired
    ServicePessoaImpl servicePessoa;
    @Autowired
    ServicePlanoContaImpl servicePlanoConta;

    private final int NR_CELLS = 7;

    /**
     * Never throws: any failure is logged and turned into ERRO status with message V.ERP.0394.199
     * carrying the exception text. Rows imported before the failure stay in the result, because
     * the list is attached before the loop starts.
     */
    public FileResultParser<List<InventarioSped>> importarEstoqueSped(File file, SpedFiscal sped, TipoIdentificacaoProd tipoIdentProd, int linhaIn, int endLine, boolean append) {
        FileResultParser<List<InventarioSped>> fileResult = new FileResultParser<>();
        try {
            importarEstoqueSpedInternal(file, sped, tipoIdentProd, fileResult, linhaIn, endLine, append);
            return fileResult;
        } catch (Exception ex) {
            TLogger.get(getClass()).error(ex);
            fileResult.setStatus(EnumConstantsMentorStatus.ERRO);
            fileResult.setMainMessage(MessagesBaseMentor.getErrorMsg("V.ERP.0394.199", ex.getMessage()));
            return fileResult;
        }
    }

    private void importarEstoqueSpedInternal(File file, SpedFiscal sped, TipoIdentificacaoProd tipoIdentProd, FileResultParser<List<InventarioSped>> fileResult, int linhaIn, int endLine, boolean append) throws ExceptionIO, ParseException, ExceptionParseObject {
        // Only rows from linhaIn to endLine are read; their meaning at the boundaries is decided
        // by ToolExcel.
        ExcelSheet excel = ToolExcel.read(file, linhaIn, endLine);
        List<InventarioSped> aux = new LinkedList<>();
        // With append the sped's own inventory list is filled in place, so new and merged entries
        // land directly in the SpedFiscal. Without append a fresh list is filled and the sped's
        // list is left alone.
        if (append) {
            aux = sped.getInventarioSped();
        }
        fileResult.setResult(aux);
        Map<String, Pessoa> cachePessoa = new HashMap<>();
        Map<String, PlanoConta> cachePlanoConta = new HashMap<>();
        Map<String, Produto> cacheProduto = new HashMap<>();
        for (ExcelSheet.Row s : excel.getRows()) {
            System.out.println("Importando linha " + s.getIndex());
            importarLinha(s, sped, tipoIdentProd, fileResult, aux, cachePessoa, cacheProduto, cachePlanoConta, append);
        }
    }

    /**
     * Cache is keyed by the raw code, so the same digits used with another TipoIdentificacaoProd
     * in one import would reuse the first lookup; that cannot happen within a call, since
     * tipoIdentProd is fixed per call.
     */
    private Produto getProduto(Map<String, Produto> cacheProduto, String codProduto, TipoIdentificacaoProd tipoIdentProd) {
        Produto prod = cacheProduto.get(codProduto);
        if (prod != null) {
            return prod;
        } else {
            switch (tipoIdentProd) {
                case IDENTIFICADOR:
                    prod = serviceProduto.get(codProduto);
                    break;
                case CODIGO_AUXILIAR:
                    prod = serviceProduto.getByCodigoAuxiliar(codProduto);
                    break;
                case CODIGO_BARRAS:
                    prod = serviceProduto.getByCodigoBarras(codProduto);
                    break;
            }
            cacheProduto.put(codProduto, prod);
        }
        return prod;
    }

    /**
     * The code is refined before it is used as the cache key. A valid CPF/CNPJ looks up the active
     * person by document; a shorter code of under 9 characters is treated as an id; any other
     * value leaves the person null.
     */
    private Pessoa getPessoa(Map<String, Pessoa> cachePessoa, String codPessoa) {
        codPessoa = ToolString.refina(codPessoa);
        Pessoa p = cachePessoa.get(codPessoa);
        if (p != null) {
            return p;
        } else {
            if (ValidadeCPFCNPJ.isCPFCNPJ(codPessoa)) {
                p = servicePessoa.getByCPFCNPJAtiva(codPessoa);
            } else if (codPessoa.length() < 9) {
                p = servicePessoa.get(codPessoa);
            }
            cachePessoa.put(codPessoa, p);
            return p;
        }
    }

    /**
     * The code is refined first. A code in chart-of-accounts format is found by that code; any
     * other value is used as the id.
     */
    private PlanoConta getPlanoConta(Map<String, PlanoConta> cachePlanoConta, String codPc) {
        codPc = ToolString.refina(codPc);
        PlanoConta p = cachePlanoConta.get(codPc);
        if (p != null) {
            return p;
        } else {
            if (ValidatePlanoConta.isCodigoPlanoConta(codPc)) {
                p = servicePlanoConta.findByCodigo(codPc);
            } else {
                p = servicePlanoConta.get(codPc);
            }
            cachePlanoConta.put(codPc, p);
            return p;
        }
    }

    private EnumConstSpedFiscalTpPropEstoque getIndicadorPropriedade(String cell) {
        return EnumConstSpedFiscalTpPropEstoque.get(cell);
    }

    /**
     * Cells are read by position 1 to 7; position 0 is not used. Optional cells are read only when
     * the row is long enough, otherwise defaults apply: empty person, account and description, 0
     * for quantity and unit value, and own stock for the indicator. Every check runs even after
     * one fails, so a row can collect several errors, and nothing is added unless all pass.
     */
    private void importarLinha(ExcelSheet.Row row, SpedFiscal sped, TipoIdentificacaoProd tipoIdentProd, FileResultParser<List<InventarioSped>> fileResult, List<InventarioSped> aux, Map<String, Pessoa> cachePessoa, Map<String, Produto> cacheProduto, Map<String, PlanoConta> cachePlanoConta, boolean append) throws ParseException, ExceptionParseObject {
        int index = row.getIndex();
        final int INDEX_PRODUTO = 1;
        final int INDEX_PESSOA = 2;
        final int INDEX_PLANO_CONTA = 3;
        final int INDEX_IND_PROPRIEDADE = 4;
        final int INDEX_QUANTIDADE = 5;
        final int INDEX_VLR_UNITARIO = 6;
        final int INDEX_DESC_COMP = 7;

        // Only digits are kept from the product, person and account codes, so punctuation such as
        // CNPJ dots and slashes is dropped before lookup.
        String codProduto = ToolString.onlyNumbers(row.getCell(INDEX_PRODUTO).asString());

        String codPessoa = "";
        if (row.getCellsSize() > INDEX_PESSOA) {
            codPessoa = ToolString.onlyNumbers(row.getCell(INDEX_PESSOA).asString());
        }
        String codPc = "";
        if (row.getCellsSize() > INDEX_PLANO_CONTA) {
            codPc = ToolString.onlyNumbers(row.getCell(INDEX_PLANO_CONTA).asString());
        }

        String quantidadeDesc = "0";
        if (row.getCellsSize() > INDEX_QUANTIDADE) {
            quantidadeDesc = row.getCell(INDEX_QUANTIDADE).asString();
        }
        String vlrUnitarioDesc = "0";
        if (row.getCellsSize() > INDEX_VLR_UNITARIO) {
            vlrUnitarioDesc = row.getCell(INDEX_VLR_UNITARIO).asString();
        }
        String descComp = "";
        if (row.getCellsSize() > INDEX_DESC_COMP) {
            descComp = row.getCell(INDEX_DESC_COMP).asString();
        }

        String indicadorProp = String.valueOf(EnumConstSpedFiscalTpPropEstoque.ESTOQUE_PROPRIO_0.getValue());
        if (row.getCellsSize() > INDEX_IND_PROPRIEDADE) {
            indicadorProp = row.getCell(INDEX_IND_PROPRIEDADE).asString();
        }

        boolean success = true;
        if (!ToolMethods.isStrWithData(codProduto)) {
            fileResult.addError(index, MessagesBaseMentor.getErrorMsg("V.ERP.0394.100", codProduto));
            success = false;
        }
        if (!ToolMethods.isStrWithData(indicadorProp)) {
            fileResult.addError(index, MessagesBaseMentor.getErrorMsg("V.ERP.0394.102", indicadorProp));
            success = false;
        }
        if (!ToolMethods.isStrWithData(codPc)) {
            fileResult.addError(index, MessagesBaseMentor.getErrorMsg("V.ERP.0394.101", codPc));
            success = false;
        }
        if (!ToolMethods.isStrWithData(quantidadeDesc)) {
            fileResult.addError(index, MessagesBaseMentor.getErrorMsg("V.ERP.0394.104", quantidadeDesc));
            success = false;
        }
        if (!ToolMethods.isStrWithData(vlrUnitarioDesc)) {
            fileResult.addError(index, MessagesBaseMentor.getErrorMsg("V.ERP.0394.105", vlrUnitarioDesc));
            success = false;
        }

        // Lookups run even when the emptiness checks above failed, so an empty product code can
        // also fail the null check below and report V.ERP.0394.100 twice.
        Produto prod = getProduto(cacheProduto, codProduto, tipoIdentProd);
        Pessoa pes = getPessoa(cachePessoa, codPessoa);
        PlanoConta plan = getPlanoConta(cachePlanoConta, codPc);
        EnumConstSpedFiscalTpPropEstoque tipo = getIndicadorPropriedade(indicadorProp);

        // The numbers come straight from the cells, not from the defaulted strings checked above.
        Double quantidade = row.getCell(INDEX_QUANTIDADE).asDouble();
        Double vlrUnitario = row.getCell(INDEX_VLR_UNITARIO).asDouble();

        if (prod == null) {
            fileResult.addError(index, MessagesBaseMentor.getErrorMsg("V.ERP.0394.100", codProduto));
            success = false;
        }
        // An indicator not matched by the enum gives null here and is reported with code 102.
        if (tipo == null) {
            fileResult.addError(index, MessagesBaseMentor.getErrorMsg("V.ERP.0394.102", indicadorProp));
            success = false;
        }
        if (plan == null) {
            fileResult.addError(index, MessagesBaseMentor.getErrorMsg("V.ERP.0394.101", codPc));
            success = false;
        }
        // Stock held by or for third parties, indicators 1 and 2, needs a resolved person; own
        // stock may have none.
        if (tipo != null && (tipo.equals(EnumConstSpedFiscalTpPropEstoque.EST_TERCEIROS_EM_MEU_PODER_2)
                || tipo.equals(EnumConstSpedFiscalTpPropEstoque.EST_TERCEIROS_EM_PODER_TERCEIROS_1))
                && pes == null) {
            fileResult.addError(index, MessagesBaseMentor.getErrorMsg("V.ERP.0394.103", codPessoa));
            success = false;
        }
        // With append, a row matching an existing entry on indicator, person, product and account
        // is merged into it. Otherwise a new entry is added, even if an identical one exists.
        // Example: an entry with quantity 2 and item value 20 plus a row of 3 at 5.00 gives
        // quantity 5 and item value 20 + 15 = 35. The unit value becomes 5.00, the last row's, and
        // so does the description.
        if (success) {
            InventarioSped inv = null;
            if (append) {
                Optional<InventarioSped> found = aux.stream()
                        .filter(i -> ToolMethods.isEquals(i.getIndicadorPropriedade(), tipo.getValue())
                                && ToolMethods.isEquals(i.getPessoa(), pes)
                                && ToolMethods.isEquals(i.getProduto(), prod)
                                && ToolMethods.isEquals(i.getPlanoConta(), plan)).findFirst();
                if (found.isPresent()) {
                    inv = found.get();
                }
            }
            if (inv == null) {
                inv = new InventarioSped();
                aux.add(inv);
            }
            inv.setProduto(prod);
            inv.setPessoa(pes);
            inv.setPlanoConta(plan);
            inv.setIndicadorPropriedade(tipo.getValue());
            inv.setQuantidade(quantidade + inv.getQuantidade());
            inv.setDescricaoComplementar(descComp);
            inv.setSpedFiscal(sped);
            inv.setVlrItem((quantidade * vlrUnitario) + inv.getVlrItem());
            inv.setVlrUnitario(vlrUnitario);
        }
    }

    /**
     * Chooses how the product column is read: as product id, auxiliary code or barcode, each
     * mapped to its own service lookup in getProduto. descricao holds a display label.
     */
    public enum TipoIdentificacaoProd {

        IDENTIFICADOR("Identificador"), CODIGO_AUXILIAR("Cod. Auxiliar"), CODIGO_BARRAS("Cod. Barras");

        private final String descricao;

        private TipoIdentificacaoProd(String descricao) {
            this.descricao = descricao;
        }

    }

}
