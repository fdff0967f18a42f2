/*
 * Turns the two-character codes read from a collection return file into readable Portuguese
 * descriptions. getInfoMovRetornoByCodigo maps a movement code to its text.
 * getInfoMotivoOcorrenciaByCodigo first picks a reason table by movement code and then looks up
 * the reason code in it. Each call builds its own HashMap, so no state is shared between calls.
 * Any code without an entry yields null rather than an error.
 */
package com.fenrevio.basementorfiles.cnabs.impl.sofisa;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static and the tables exist only inside each method call, so callers never need
 * an instance and cannot change the mappings.
 */
public class ConstantsRetornoSofisa400 {

    /**
     * Matches the code exactly as a string, so the leading zero matters: "06" gives "Liquidacao
     * Normal", while "6" or the unlisted "04" gives null.
     */
    public static String getInfoMovRetornoByCodigo(String codigo) {
        // The 25 entries are rebuilt on every call and discarded afterwards, which trades repeated
        // work for having no static table to initialise or protect.
        Map<String, String> mapa = new HashMap<>();
        mapa.put("01", "Entrada Confirmada na CIP");
        mapa.put("02", "Entrada Confirmada");
        mapa.put("03", "Entrada Rejeitada");
        mapa.put("05", "Campo Livre Alterado");
        mapa.put("06", "Liquidacao Normal");
        mapa.put("08", "Liquidacao em Cartorio");
        mapa.put("09", "Baixa Automatica");
        mapa.put("10", "Baixa por ter sido liquidado");
        mapa.put("12", "Confirma Abatimento");
        mapa.put("13", "Abatimento Cancelado");
        mapa.put("14", "Vencimento Alterado");
        mapa.put("15", "Baixa Rejeitada");
        mapa.put("16", "Instrucao Rejeitada");
        mapa.put("19", "Confirma Recebimento de Ordem de Protesto");
        mapa.put("20", "Confirma Recebimento de Ordem de Sustacao");
        mapa.put("22", "Seu N\ufffdmero Alterado");
        mapa.put("23", "Titulo enviado para Cartorio");
        mapa.put("24", "Confirma recebimento de ordem de nao protestar");
        mapa.put("28", "Debito de tarifas/custas ? Correspondentes");
        mapa.put("40", "Tarifa de entrada (debitada na liquidacao)");
        mapa.put("43", "Baixado por ter sido protestado");
        mapa.put("96", "Tarifa sobre instrucoes ? Mes anterior");
        mapa.put("97", "Tarifa sobre baixas ? Mes anterior");
        mapa.put("98", "Tarifa sobre entradas ? Mes anterior");
        mapa.put("99", "Tarifa sobre instrucao de protesto/sustacao ? mes anterior");
        // HashMap.get returns null both for a code with no entry and for a null argument, so this
        // method never throws on bad input and callers must check for null.
        return mapa.get(codigo);
    }

    /**
     * The same reason code means different things under different movements: under "03", "05" is
     * an invalid or too-early due date, while under "15" it is a write-off request for a title
     * already written off or settled.
     */
    public static String getInfoMotivoOcorrenciaByCodigo(String codMovRetorno, String codMotivoOcorrentia) {
        // Stays empty when the movement code matches no case, so the final lookup then returns
        // null for any reason code.
        Map<String, String> mapa = new HashMap<>();

        // A switch on a String throws NullPointerException when codMovRetorno is null, unlike a
        // null reason code, which only gives null. Only "03", "15" and "16" fill a table; for
        // example "02" always leads to null.
        switch (codMovRetorno) {
            // The movement "03" table is the largest and mixes numeric keys with two-letter keys
            // such as "AA" and "DN"; lookups are case-sensitive, so "aa" finds nothing.
            case "03":
                mapa.put("03", "CEP invalido ? Nao temos cobrador ? Cobrador nao Localizado");
                mapa.put("04", "Sigla do Estado invalida");
                mapa.put("05", "Data de Vencimento invalida ou fora do prazo m\ufffdnimo");
                mapa.put("06", "C\ufffddigo do Banco invalido");
                mapa.put("08", "Nome do sacado nao informado");
                mapa.put("10", "Logradouro nao informado");
                mapa.put("14", "Registro em duplicidade");
                mapa.put("19", "Data de desconto invalida ou maior que a data de vencimento");
                mapa.put("20", "Valor de IOF nao numarico");
                mapa.put("21", "Movimento para titulo nao cadastrado no sistema");
                mapa.put("22", "Valor de desconto + abatimento maior que o valor do titulo");
                mapa.put("25", "CNPJ ou CPF do sacado invalido (aceito com restricoes)");
                mapa.put("26", "Especies de documento invalida (difere de 01...10,13 e 99)");
                mapa.put("27", "Data de emissao do titulo invalida");
                mapa.put("28", "Seu numero nao informado");
                mapa.put("29", "CEP e igual a espaco ou zeros; ou nao numerico");
                mapa.put("30", "Valor do titulo nao numerico ou invalido");
                mapa.put("36", "Valor de permanencia nao numerico");
                mapa.put("37", "Valor de permanencia inconsistente, pois, dentro de um mes, sera maior que o valor do titulo");
                mapa.put("38", "Valor de desconto/abatimento nao numerico ou invalido");
                mapa.put("39", "Valor de abatimento nao numerico");
                mapa.put("42", "Titulo ja existente em nossos registros. Nosso numero n\ufffdao aceito");
                mapa.put("43", "Titulo enviado em duplicidade nesse movimento");
                mapa.put("44", "Titulo zerado ou em branco; ou nao numerico na remessa");
                mapa.put("46", "Titulo enviado fora da faixa de Nosso Numero, estipulada para o cliente.");
                mapa.put("51", "Tipo/Numero de Inscricao Sacador/Avalista Invalido");
                mapa.put("52", "Sacador/Avalista nao informado");
                mapa.put("53", "Prazo de vencimento do titulo excede ao da contratacao");
                mapa.put("54", "Banco informado na\ufffdo e nosso correspondente 140-142");
                mapa.put("55", "Banco correspondente informado nao cobra este CEP ou nao possui faixas de CEP cadastradas");
                mapa.put("56", "Nosso n\ufffdmero no correspondente nao foi informado");
                mapa.put("57", "Remessa contendo duas instrucoes incompat\ufffdveis ? nao protestar e dias de protesto ou prazo para protesto invalido.");
                mapa.put("58", "Entradas Rejeitadas ? Reprovado no Represamento para Analise");
                mapa.put("60", "CNPJ/CPF do sacado invalido ? titulo recusado");
                mapa.put("87", "Excede Prazo m\ufffdximo entre emissao e vencimento");
                mapa.put("99", "Titulo nao acatado pelo banco ? entrar em contato Gerente da conta");
                mapa.put("AA", "Servi\ufffdo de Cobranca invalido");
                mapa.put("AB", "Nossa Carteira invalida");
                mapa.put("AE", "Titulo nao possui abatimento");
                mapa.put("AI", "Nossa Cobranca invalida");
                mapa.put("AJ", "Modalidade com bancos correspondentes invalida");
                mapa.put("AL", "Sacado impedido de entrar nesta cobranca");
                mapa.put("AU", "Data de ocorrencia invalida");
                mapa.put("AV", "Valor de tarifa de cobran\ufffda invalida");
                mapa.put("AX", "Titulo em pagamento parcial");
                mapa.put("BC", "Analise gerencial-sacado invalido p/opera\ufffd\ufffdo credito");
                mapa.put("BD", "Analise gerencial-sacado inadimplente");
                mapa.put("BE", "Analise gerencial-sacado difere do exigido");
                mapa.put("BF", "Analise gerencial-vencto excede vencto da operacao de credito");
                mapa.put("BG", "Analise gerencial-sacado com baixa liquidez");
                mapa.put("BH", "Analise gerencial-sacado excede concentracao");
                mapa.put("CC", "Valor de iof incompativel com a especie documento");
                mapa.put("CD", "Efetivacao de protesto sem agenda v\ufffdlida");
                mapa.put("CE", "Titulo nao aceito - pessoa f\ufffdsica");
                mapa.put("CF", "Excede prazo m\ufffdximo da entrada ao vencimento");
                mapa.put("CG", "Titulo nao aceito ? por analise gerencial");
                mapa.put("CH", "Titulo em espera ? em analise pelo banco");
                mapa.put("CJ", "Analise gerencial-vencto do titulo abaixo przcurto");
                mapa.put("CK", "Analise gerencial-vencto do titulo abaixo przlongo");
                mapa.put("CS", "Titulo rejeitado pela checagem de duplicatas");
                mapa.put("DA", "Analise gerencial ? Entrada de Titulo Descontado com limite cancelado");
                mapa.put("DB", "Analise gerencial ? Entrada de Titulo Descontado com limite vencido");
                mapa.put("DC", "Analise gerencial - cedente com limite cancelado");
                mapa.put("DD", "Analise gerencial ? cedente e sacado e teve seu limite cancelado");
                mapa.put("DE", "Analise gerencial - apontamento no Serasa");
                mapa.put("DG", "Endereco sacador/avalista nao informado");
                mapa.put("DH", "Cep do sacador/avalista nao informado");
                mapa.put("DI", "Cidade do sacador/avalista nao informado");
                mapa.put("DJ", "Estado do sacador/avalista invalido ou n informado");
                mapa.put("DM", "Cliente sem Codigo de Flash cadastrado no cobrador");
                mapa.put("DN", "Titulo Descontado com Prazo ZERO ? Recusado");
                mapa.put("DP", "Data de Referencia menor que a Data de Emissao do Titulo");
                mapa.put("DT", "Nosso Numero do Correspondente nao deve ser informado");
                mapa.put("EB", "HSBC nao aceita endere\ufffdo de sacado com mais de 38 caracteres");
                // Each case ends in break; without it the "03" table would fall through and have
                // keys such as "05", "06" and "08" overwritten with the "15" write-off texts.
                break;
            // Holds only three reasons, all about write-off requests.
            case "15":
                mapa.put("05", "Solicitacao de baixa para titulo ja baixado ou liquidado");
                mapa.put("06", "Solicitacao de baixa para titulo nao registrado no sistema");
                mapa.put("08", "Solicitacao de baixa para titulo em float");
                break;
            // Some keys repeat the "03" text ("14", "19"), but others differ: "20" here is "Campo
            // livre informado", whereas under "03" it is a non-numeric IOF value.
            case "16":
                mapa.put("04", "Data de Vencimento nao num\ufffdrica ou invalida");
                mapa.put("05", "Data de vencimento invalida ou fora do prazo minimo");
                mapa.put("14", "Registro em duplicidade");
                mapa.put("19", "Data de desconto invalida ou maior que a data de vencimento");
                mapa.put("20", "Campo livre informado");
                mapa.put("21", "Titulo nao registrado no sistema");
                mapa.put("22", "Titulo baixada ou liquidado");
                mapa.put("26", "Especie de documento invalida");
                mapa.put("27", "Instrucao nao aceita, por nao ter sido emitida ordem de protesto ao cartorio");
                mapa.put("28", "Titulo tem instrucao de cartorio ativa");
                mapa.put("29", "Titulo nao tem instrucao de cartorio ativa");
                mapa.put("30", "Existe instrucao de nao protestar, ativa para o titulo");
                mapa.put("36", "Valor de permanencia (mora) nao numerico");
                mapa.put("37", "Titulo Descontado Instrucao nao permitida para a carteira");
                mapa.put("38", "Valor do abatimento nao numerico ou maior que a soma do valor do titulo + permanencia + multa");
                mapa.put("39", "Titulo em cartorio");
                mapa.put("40", "Instrucao recusada - cobran\ufffda vinculada / caucionada");
                mapa.put("44", "Titulo zerado ou em brancos ou nao numerico na remessa");
                mapa.put("99", "Ocorr\ufffdncia desconhecida na remessa");
                break;
        }
        // Traced: ("16", "39") fills the "16" table and returns "Titulo em cartorio"; ("15", "39")
        // fills the "15" table, which lacks "39", and returns null.
        return mapa.get(codMotivoOcorrentia);
    }
}
