package com.fenrevio.basementorfiles.exemplo;

import java.io.File;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Exemplo {

    public static void main(String[] args) throws Exception {
        File pasta = new File(args.length > 0 ? args[0] : "target/exemplo");
        pasta.mkdirs();
        try (AnnotationConfigApplicationContext contexto = new AnnotationConfigApplicationContext("com.fenrevio")) {
            System.out.println("Contexto iniciado, arquivos em " + pasta.getAbsolutePath());
        }
    }

}
