package com.ralteza.calendariochinaingles2019;

/**
 * One row of a month list: the month's title and the id of its drawable.
 */
public class PojoMeses {

    private String titulo;
    private int imagen;

    public PojoMeses(String titulo, int imagen) {
        this.titulo = titulo;
        this.imagen = imagen;
    }

    public String getTitulo() {
        return titulo;
    }

    public int getImagen() {
        return imagen;
    }
}
