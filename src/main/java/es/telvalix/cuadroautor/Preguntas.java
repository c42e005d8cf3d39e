/*
 * Holds one quiz question: four answer texts, the button number of the correct answer, and the
 * image to show. MainActivity fills each field from a database row and reads it back when the
 * question loads.
 */
package es.telvalix.cuadroautor;

public class Preguntas {

	public String resdos, restres, rescuatro, resuno;
	/**
	 * buena holds 1 to 4, matching the button that shows the correct text; imagen holds a drawable
	 * resource id from R.drawable.
	 */
	public int id, buena, imagen;
	
    public int getId() {
        return id;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public String getResUno() {
        return resuno;
    }
    
    public void setResUno(String resuno) {
        this.resuno = resuno;
    }
    
    public String getResDos() {
        return resdos;
    }
    
    public void setResDos(String resdos) {
        this.resdos = resdos;
    }
    
    public String getResTres() {
        return restres;
    }
    
    public void setResTres(String restres) {
        this.restres = restres;
    }
    
    public String getResCuatro() {
        return rescuatro;
    }
    
    public void setResCuatro(String rescuatro) {
        this.rescuatro = rescuatro;
    }
    
    public int getBuena() {
        return buena;
    }
    
    public void setBuena(int buena) {
        this.buena = buena;
    }
    
    public int getImagen() {
        return imagen;
    }
    
    public void setImagen(int imagen) {
        this.imagen = imagen;
    }
}
