/*
 * Runs a full sample job from start to finish. main clears earlier .REM files from the output
 * folder and starts a Spring context that scans com.fenrevio. It then writes a cheque custody
 * remittance through FilesCnabChequesFactory and a 400-layout collection remittance through
 * gerarRemessaSofisa. Next it writes three scale product files from one price table, and last it
 * imports a stock spreadsheet into InventarioSped rows. The static builders put together in-memory
 * model graphs with fixed sample values, and main chains them; salvarCadastrosEstoque has to run
 * before the import so the cadastros the spreadsheet names are already saved through the context's
 * services.
 */
package com.fenrevio.basementorfiles.exemplo;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.model.impl.ProdutoPrecos;
import com.fenrevio.basementor.model.vo.AgenciaValores;
import com.fenrevio.basementor.model.vo.Boleto;
import com.fenrevio.basementor.model.vo.BorderoChequesTerceiros;
import com.fenrevio.basementor.model.vo.BorderoCobranca;
import com.fenrevio.basementor.model.vo.CarteiraCobranca;
import com.fenrevio.basementor.model.vo.ChequeTerceiros;
import com.fenrevio.basementor.model.vo.Cidade;
import com.fenrevio.basementor.model.vo.Complemento;
import com.fenrevio.basementor.model.vo.ConfiguracaoCnab;
import com.fenrevio.basementor.model.vo.ContaValores;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.Endereco;
import com.fenrevio.basementor.model.vo.InfPagamentoNfPropria;
import com.fenrevio.basementor.model.vo.InstituicaoValores;
import com.fenrevio.basementor.model.vo.InventarioSped;
import com.fenrevio.basementor.model.vo.ItemBorderoCheque;
import com.fenrevio.basementor.model.vo.ItemBorderoCobranca;
import com.fenrevio.basementor.model.vo.ItemConfiguracaoCnab;
import com.fenrevio.basementor.model.vo.ItemRemessaCnabCobranca;
import com.fenrevio.basementor.model.vo.ItemRemessaCnabCustodiaCheque;
import com.fenrevio.basementor.model.vo.NotaFiscalPropria;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.PlanoConta;
import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementor.model.vo.RemessaCnabCobranca;
import com.fenrevio.basementor.model.vo.RemessaCnabCustodiaCheque;
import com.fenrevio.basementor.model.vo.SpedFiscal;
import com.fenrevio.basementor.model.vo.TabelaPrecoBase;
import com.fenrevio.basementor.model.vo.TipoRemessa;
import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementor.model.vo.Uf;
import com.fenrevio.basementorfiles.cnabs.FilesCnabChequesFactory;
import com.fenrevio.basementorfiles.cnabs.impl.sofisa.KeysSofisa;
import com.fenrevio.basementorfiles.cnabs.impl.sofisa.recebimento.LayoutRemessaSofisaRecebimento400;
import com.fenrevio.basementorfiles.cnabs.interfaces.InterfaceRemessaCobranca;
import com.fenrevio.basementorfiles.cnabs.interfaces.InterfaceRemessaCobrancaImpl;
import com.fenrevio.basementorfiles.cnabs.interfaces.RemessaRecebimentoCnabInterface;
import com.fenrevio.basementorfiles.geracaoarquivosbalancapdv.filizola.CadastroAndAlteracaoProdutoFilizola;
import com.fenrevio.basementorfiles.geracaoarquivosbalancapdv.toledo.CadastroAndAlteracaoProdutoToledo;
import com.fenrevio.basementorfiles.geracaoarquivosbalancapdv.urano.CadastroAndAlteracaoProdutoUrano;
import com.fenrevio.basementorfiles.result.FileResultParser;
import com.fenrevio.basementorfiles.spedfiscal.FilesImportarEstoqueSped;
import com.fenrevio.basementorservice.service.impl.pessoa.ServicePessoaImpl;
import com.fenrevio.basementorservice.service.impl.planoconta.ServicePlanoContaImpl;
import com.fenrevio.basementorservice.service.impl.produto.ServiceProdutoImpl;

import java.io.File;
import java.sql.Timestamp;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Does a caller's part, as the ERP's screens do: builds the model objects, runs each job and prints where
 * each file went. Its builders are public so that the tests take the same objects.
 */
public class Exemplo {

    public static void main(String[] args) throws Exception {
        // The first argument replaces the output folder and the second replaces the spreadsheet;
        // with no arguments both fall back to paths relative to the working directory.
        File pasta = new File(args.length > 0 ? args[0] : "target/exemplo");
        File planilha = new File(args.length > 1 ? args[1] : "example/estoque.xlsx");
        // mkdirs also creates missing parents and returns false when the folder already exists,
        // which is ignored here; listFiles below needs an existing folder, or it returns null.
        pasta.mkdirs();
        // Only names ending in .REM are deleted, so remittances left by earlier runs don't mix
        // with this run's output; any other files in the folder stay.
        for (File antigo : pasta.listFiles((dir, nome) -> nome.endsWith(".REM"))) {
            antigo.delete();
        }
        // try-with-resources closes the context on every exit, including the early return after a
        // failed import; the scale generators, services and stock importer come from it as beans,
        // while the CNAB writers are called directly.
        try (AnnotationConfigApplicationContext contexto = new AnnotationConfigApplicationContext("com.fenrevio")) {
            // The result of this call isn't used; the written file is found afterwards by listing
            // names that start with BB_.
            FilesCnabChequesFactory.gerarArquivo(remessaCheques(), pasta);
            for (File bb : pasta.listFiles((dir, nome) -> nome.startsWith("BB_"))) {
                System.out.println("Custodia de cheques BB 240: " + bb.getAbsolutePath());
            }
            // SIM.getValue() is passed as tipoNumero and goes unchanged to buildDetail inside
            // gerarRemessaSofisa.
            File sofisa = gerarRemessaSofisa(pasta, remessaCobranca(), EnumConstantsMentorSimNao.SIM.getValue(), configuracaoSofisa());
            System.out.println("Cobranca Sofisa 400: " + sofisa.getAbsolutePath());

            // The same table feeds all three scale generators, so each file describes the same
            // three products; the middle call passes PRODUTO_IDENTIFICADOR where the other two
            // pass PRODUTO_CODIGO_AUXILIAR.
            TabelaPrecoBase tabela = tabelaPreco();
            // Only pasta itself is created above; the subfolders in these three paths are not made
            // in this class.
            File filizola = new File(pasta, "filizola/CADTXT.TXT");
            contexto.getBean(CadastroAndAlteracaoProdutoFilizola.class).gerarArquivo(filizola, tabela, CadastroAndAlteracaoProdutoFilizola.PRODUTO_CODIGO_AUXILIAR);
            System.out.println("Balanca Filizola: " + filizola.getAbsolutePath());
            File toledo = new File(pasta, "toledo/ITENSMGV.TXT");
            contexto.getBean(CadastroAndAlteracaoProdutoToledo.class).gerarArquivo(toledo, tabela, CadastroAndAlteracaoProdutoToledo.PRODUTO_IDENTIFICADOR);
            System.out.println("Balanca Toledo: " + toledo.getAbsolutePath());
            File urano = new File(pasta, "urano/PRODUTOS.TXT");
            contexto.getBean(CadastroAndAlteracaoProdutoUrano.class).gerarArquivo(urano, tabela, CadastroAndAlteracaoProdutoUrano.PRODUTO_CODIGO_AUXILIAR);
            System.out.println("Balanca Urano: " + urano.getAbsolutePath());

            // Runs before importarEstoqueSped so products 10 and 11, pessoa 30 and accounts 1 and
            // 2 are already saved when the rows are read.
            salvarCadastrosEstoque(contexto);
            // Products are identified by CODIGO_AUXILIAR here, which matches the auxiliary codes
            // 501 and 502 saved just above.
            FileResultParser<List<InventarioSped>> estoque = contexto.getBean(FilesImportarEstoqueSped.class)
                    .importarEstoqueSped(planilha, new SpedFiscal(), FilesImportarEstoqueSped.TipoIdentificacaoProd.CODIGO_AUXILIAR, 2, 1000, false);
            System.out.println("Estoque SPED de " + planilha.getPath() + ":");
            // A status set on the result is treated as a failure of the whole import: its main
            // message is printed and main returns without printing rows or line errors.
            if (estoque.getStatus() != null) {
                System.out.println("  " + estoque.getStatus() + ": " + estoque.getMainMessage());
                return;
            }
            for (InventarioSped item : estoque.getResult()) {
                // getPessoa may be null and is printed as "-"; produto and planoConta are
                // dereferenced directly, so every returned item is expected to carry both.
                System.out.println("  produto " + item.getProduto().getCodigoAuxiliar() + ", ind. " + item.getIndicadorPropriedade()
                        + ", pessoa " + (item.getPessoa() != null ? item.getPessoa().getNome() : "-") + ", conta " + item.getPlanoConta().getCodigo()
                        + ", quantidade " + item.getQuantidade() + " x " + item.getVlrUnitario() + " = " + item.getVlrItem());
            }
            // Line errors follow the rows, one output line per spreadsheet line with all its
            // messages, in the order the lines were first reported.
            estoque.getErrors().forEach((linha, erros) -> System.out.println("  linha " + linha + ": " + erros));
        }
    }

    /**
     * Calls the layout steps in the order the file is laid out: createFile with extension REM,
     * resetCounter, file header, package header, details, package trailer, file trailer, then
     * validationBeforePrint. getFile returns the file that createFile opened.
     */
    public static File gerarRemessaSofisa(File pasta, RemessaCnabCobranca remessaCobranca, Short tipoNumero, ConfiguracaoCnab configuracao) throws Exception {
        RemessaRecebimentoCnabInterface layout = new LayoutRemessaSofisaRecebimento400();
        // The wrapper hands the remittance to the layout as the InterfaceRemessaCobranca type its
        // build methods take.
        InterfaceRemessaCobranca remessa = new InterfaceRemessaCobrancaImpl(remessaCobranca);
        layout.createFile(pasta, "REM", 1L, configuracao);
        layout.resetCounter();
        layout.buildHeaderFile(remessa, configuracao);
        layout.buildHeaderPackage(remessa, configuracao);
        layout.buildDetail(remessa, tipoNumero, configuracao);
        layout.buildTrailerPackage(configuracao);
        layout.buildTrailerFile(configuracao);
        layout.validationBeforePrint();
        return layout.getFile();
    }

    /**
     * Builds a Pessoa whose address is fixed and only identifier, name and CNPJ vary; each call
     * makes new Uf, Cidade, Endereco and Complemento objects, so no two callers share address
     * instances.
     */
    public static Pessoa pessoa(Long identificador, String nome, String cnpj) {
        Uf uf = new Uf();
        uf.setSigla("SP");
        Cidade cidade = new Cidade();
        cidade.setDescricao("Sao Paulo");
        cidade.setUf(uf);
        Endereco endereco = new Endereco();
        endereco.setLogradouro("Rua das Flores");
        endereco.setNumero("100");
        endereco.setComplemento("Sala 2");
        endereco.setBairro("Centro");
        endereco.setCep("01001000");
        endereco.setCidade(cidade);
        Complemento complemento = new Complemento();
        complemento.setCnpj(cnpj);
        Pessoa pessoa = new Pessoa();
        pessoa.setIdentificador(identificador);
        pessoa.setNome(nome);
        pessoa.setComplemento(complemento);
        pessoa.setEndereco(endereco);
        return pessoa;
    }

    /**
     * Each call returns a fresh company Pessoa with identifier 1, so the two remittances hold
     * equal but separate company objects.
     */
    public static Empresa empresa() {
        Empresa empresa = new Empresa();
        empresa.setPessoa(pessoa(1L, "Mercado Exemplo Ltda", "11222333000181"));
        return empresa;
    }

    /**
     * Links a 240 configuration and the account chain agencia, conta, carteira, bordero to two
     * cheques. Both items share the same bordero and configuracao instances, and the date and time
     * come from the clock at build time, so the output differs from run to run.
     */
    public static RemessaCnabCustodiaCheque remessaCheques() {
        ConfiguracaoCnab configuracao = new ConfiguracaoCnab();
        configuracao.setLayout("240");
        AgenciaValores agencia = new AgenciaValores();
        agencia.setNrAgencia("1234");
        agencia.setDvAgencia("5");
        ContaValores conta = new ContaValores();
        conta.setAgenciaValor(agencia);
        conta.setNrConta("98765");
        conta.setDvConta("4");
        conta.setNumeroConvenioCustodiaCheque("123456");
        CarteiraCobranca carteira = new CarteiraCobranca();
        carteira.setContaValor(conta);
        BorderoChequesTerceiros bordero = new BorderoChequesTerceiros();
        bordero.setCarteiraCobranca(carteira);
        InstituicaoValores banco = new InstituicaoValores();
        banco.setNrBanco("001");
        RemessaCnabCustodiaCheque remessa = new RemessaCnabCustodiaCheque();
        remessa.setInstituicaoValores(banco);
        remessa.setEmpresa(empresa());
        // Sequence number 7 is fixed, so every run builds the remittance with the same file
        // sequence.
        remessa.setNumeroSequenciaArquivo(7L);
        remessa.setDataCadastro(new Date());
        remessa.setHoraGeracao(new Timestamp(System.currentTimeMillis()));
        // List.of makes an immutable list, so code that adds items to it afterwards would throw
        // UnsupportedOperationException.
        remessa.setItemRemessaCustodia(List.of(
                itemCheque(bordero, configuracao, "<00100012<0180000015>123456789012:", 150.0),
                itemCheque(bordero, configuracao, "<00100013<0180000016>123456789013:", 249.9)));
        return remessa;
    }

    /**
     * Every cheque points back to the shared configuracao and bordero, and holder document and due
     * date (today) are the same for all; only the CMC7 text and the value differ per call.
     */
    private static ItemRemessaCnabCustodiaCheque itemCheque(BorderoChequesTerceiros bordero, ConfiguracaoCnab configuracao, String cmc7, Double valor) {
        ChequeTerceiros cheque = new ChequeTerceiros();
        cheque.setConfiguracaoCnab(configuracao);
        cheque.setCodigoCMC(cmc7);
        cheque.setCnpjTitular("52998224725");
        cheque.setValor(valor);
        cheque.setDataVencimento(new Date());
        ItemBorderoCheque itemBordero = new ItemBorderoCheque();
        itemBordero.setChequeTerceiros(cheque);
        itemBordero.setBorderoChequeTerceiros(bordero);
        ItemRemessaCnabCustodiaCheque item = new ItemRemessaCnabCustodiaCheque();
        item.setItemBorderoCheque(itemBordero);
        return item;
    }

    /**
     * Each item is key, content, size and numeric flag; for example CODIGO_MULTA holds "2" in one
     * numeric position and ACEITE holds "N" in one non-numeric position. Wrapping List.of in a
     * LinkedList gives the configuration a list that can still be changed.
     */
    public static ConfiguracaoCnab configuracaoSofisa() {
        ConfiguracaoCnab configuracao = new ConfiguracaoCnab();
        configuracao.setLayout("400");
        configuracao.setItensConfiguracaoCnab(new LinkedList<>(List.of(
                itemConfiguracao(KeysSofisa.CODIGO_MULTA, "2", 1, true),
                itemConfiguracao(KeysSofisa.NUMERO_DIAS_MULTA, "5", 2, true),
                itemConfiguracao(KeysSofisa.ESPECIE_TITULO, "1", 2, true),
                itemConfiguracao(KeysSofisa.ACEITE, "N", 1, false),
                itemConfiguracao(KeysSofisa.PRAZO_PARA_PROTESTO, "0", 2, true),
                itemConfiguracao(KeysSofisa.MOEDA, "9", 1, true))));
        return configuracao;
    }

    public static ItemConfiguracaoCnab itemConfiguracao(String chave, String conteudo, Integer tamanho, boolean numerico) {
        ItemConfiguracaoCnab item = new ItemConfiguracaoCnab();
        item.setChave(chave);
        item.setConteudo(conteudo);
        item.setTamanho(tamanho);
        // The boolean becomes the stored SIM or NAO value, so true is saved as SIM.getValue().
        item.setIsNumerico((numerico ? EnumConstantsMentorSimNao.SIM : EnumConstantsMentorSimNao.NAO).getValue());
        return item;
    }

    /**
     * Two boletos share one bordero and carteira. The remittance gets tipo code "01" and today's
     * date, and only the first titulo (id 501, value 1000.0) gets a nota fiscal, number 1234.
     */
    public static RemessaCnabCobranca remessaCobranca() {
        CarteiraCobranca carteira = new CarteiraCobranca();
        carteira.setNumeroConvenioCobranca("0637000012345");
        carteira.setCodigoCarteira("1");
        BorderoCobranca bordero = new BorderoCobranca();
        bordero.setCarteiraCobranca(carteira);
        TipoRemessa tipoRemessa = new TipoRemessa();
        tipoRemessa.setCodigo("01");
        RemessaCnabCobranca remessa = new RemessaCnabCobranca();
        remessa.setDataCadastro(new Date());
        remessa.setEmpresa(empresa());
        remessa.setTipoRemessa(tipoRemessa);
        remessa.setItemRemessaCobranca(List.of(itemBoleto(bordero, 501L, 1000.0, 1234L), itemBoleto(bordero, 502L, 80.0, null)));
        return remessa;
    }

    /**
     * Builds the chain Titulo, Boleto, item. A null numeroNota skips the nota branch and leaves
     * infPagamentoNfPropria unset. The boleto's numeroTituloInst is the titulo id as text, so 502L
     * becomes "502".
     */
    private static ItemRemessaCnabCobranca itemBoleto(BorderoCobranca bordero, Long idTitulo, Double valor, Long numeroNota) {
        Titulo titulo = new Titulo();
        titulo.setIdentificador(idTitulo);
        // Every titulo gets a new Pessoa with identifier 20 and the same name and document.
        titulo.setPessoa(pessoa(20L, "Cliente Comprador", "52998224725"));
        titulo.setDataEmissao(new Date());
        titulo.setValor(valor);
        // Charges are fixed for every titulo: 2.0 percent fine and 0.33 interest per day, with
        // discount, embedded discounts and abatement all zero.
        titulo.setPercMulta(2.0);
        titulo.setVrJurosDia(0.33);
        titulo.setDescontoFinanceiro(0.0);
        titulo.setValorDescontosEmbutido(0.0);
        titulo.setVrAbatimento(0.0);
        if (numeroNota != null) {
            NotaFiscalPropria nota = new NotaFiscalPropria();
            nota.setNumeroNota(numeroNota);
            nota.setChaveNFE("35261211222333000181550010000012341000012345");
            InfPagamentoNfPropria infPagamento = new InfPagamentoNfPropria();
            infPagamento.setNotaFiscalPropria(nota);
            titulo.setInfPagamentoNfPropria(infPagamento);
        }
        Boleto boleto = new Boleto();
        boleto.setTitulo(titulo);
        boleto.setDataVencimento(new Date());
        boleto.setNumeroTituloInst(String.valueOf(idTitulo));
        ItemBorderoCobranca itemBordero = new ItemBorderoCobranca();
        itemBordero.setBorderoCobranca(bordero);
        ItemRemessaCnabCobranca item = new ItemRemessaCnabCobranca();
        item.setBoleto(boleto);
        item.setItemBordero(itemBordero);
        return item;
    }

    /**
     * Three products with ids 10, 11 and 12 and auxiliary codes 501, 502 and 503. Only the first
     * has a nomeAuxiliar, and only the third is sold whole rather than fractionally.
     */
    public static TabelaPrecoBase tabelaPreco() {
        TabelaPrecoBase tabela = new TabelaPrecoBase();
        tabela.setProdutos(List.of(
                produtoPrecos(10L, "Queijo Minas Frescal", "QUEIJO MINAS", "501", 39.9, 15, true),
                produtoPrecos(11L, "Presunto Cozido Fatiado", null, "502", 29.5, 10, true),
                produtoPrecos(12L, "Refrigerante Cola 2L", null, "503", 8.99, 180, false)));
        return tabela;
    }

    private static ProdutoPrecos produtoPrecos(Long id, String nome, String nomeAuxiliar, String codigoAuxiliar, Double valor, Integer dias, boolean fracionado) {
        ProdutoPrecos produto = new ProdutoPrecos();
        produto.setIdProduto(id);
        produto.setNome(nome);
        produto.setNomeAuxiliar(nomeAuxiliar);
        produto.setCodigoAuxiliar(codigoAuxiliar);
        produto.setValorVenda(valor);
        produto.setNrDiasValidade(dias);
        produto.setVendaFracionada(fracionado);
        return produto;
    }

    /**
     * What the ERP has saved before the import: the products, pessoa and accounts that example/estoque.xlsx names.
     */
    public static void salvarCadastrosEstoque(AnnotationConfigApplicationContext contexto) {
        ServiceProdutoImpl serviceProduto = contexto.getBean(ServiceProdutoImpl.class);
        // Products 10 and 11 reuse the ids and auxiliary codes 501 and 502 from tabelaPreco;
        // product 12 with code 503 is not saved.
        serviceProduto.salvar(produto(10L, "501", "7891000100103"));
        serviceProduto.salvar(produto(11L, "502", "7891000100110"));
        // This CNPJ is written with punctuation, unlike the digit-only documents the other
        // builders in this class pass.
        contexto.getBean(ServicePessoaImpl.class).salvar(pessoa(30L, "Fornecedor Exemplo Ltda", "11.444.777/0001-61"));
        ServicePlanoContaImpl servicePlanoConta = contexto.getBean(ServicePlanoContaImpl.class);
        // Two accounts with ids 1 and 2 and codes that differ only in the last part.
        servicePlanoConta.salvar(planoConta(1L, "1.1.03.001"));
        servicePlanoConta.salvar(planoConta(2L, "1.1.03.002"));
    }

    /**
     * Sets only identifier, auxiliary code and barcode; every other Produto field keeps its
     * default.
     */
    private static Produto produto(Long identificador, String codigoAuxiliar, String codigoBarras) {
        Produto produto = new Produto();
        produto.setIdentificador(identificador);
        produto.setCodigoAuxiliar(codigoAuxiliar);
        produto.setCodigoBarras(codigoBarras);
        return produto;
    }

    private static PlanoConta planoConta(Long identificador, String codigo) {
        PlanoConta planoConta = new PlanoConta();
        planoConta.setIdentificador(identificador);
        planoConta.setCodigo(codigo);
        return planoConta;
    }

}
