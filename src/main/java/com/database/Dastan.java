/*
 * Holds one table row as plain fields with getters and setters, and is Parcelable so a whole
 * record can travel in an Intent extra. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: an int, three strings, two ints, then a string. Changing one without
 * the other shifts every later field.
 */
package com.database;

import android.os.Parcel;
import android.os.Parcelable;

public class Dastan implements Parcelable {
  private int id ;
  private String onvan;
  private String matn;
  private String tasvir;
  /**
   * fav and khande are flags. Queries treat 1 as set, and the list adapter treats 0 as unset.
   */
  private int fav;
  private int khande;
  private String ezafi;
  
  

  /**
   * Leaves the ints at 0 and the strings null. cursorToList then fills every field.
   */
  public Dastan()
  {
     //Do Nothing  
  }
  public int getId() {
	  return id;
  }

  public void setId(int id) {
	  this.id = id;
  }
  public String getOnvan() {
		  return onvan;
	  }

  public void setOnvan(String onvan) {
		  this.onvan = onvan;
	  }
  public String getMatn() {
	  return matn;
  }

public void setMatn(String matn) {
	  this.matn = matn;
 }
public String getTasvir() {
	  return tasvir;
}

public void setTasvir(String tasvir) {
	  this.tasvir = tasvir;
}

public int getFav() {
	  return fav;
}

public void setFav(int fav) {
	  this.fav = fav;
}

public int getKhande() {
	  return khande;
}

public void setKhande(int khande) {
	  this.khande = khande;
}

public String getEzafi() {
	  return ezafi;
}

public void setEzafi(String ezafi) {
	  this.ezafi = ezafi;
}
  
 

  /**
   * Reads the fields in the exact order writeToParcel wrote them.
   */
  public Dastan(Parcel in) 
  {
	  this.id = in.readInt();
	  this.onvan = in.readString();
	  this.matn = in.readString();
	  this.tasvir = in.readString();
	  this.fav = in.readInt();
	  this.khande = in.readInt();
	  this.ezafi = in.readString();
	  
  }

  
  @Override
  public int describeContents() {
          // No file descriptors are written, so no special content flags are needed.
          return 0;
  }
  
  

  @Override
  public void writeToParcel(Parcel dest, int flags) {
	  dest.writeInt(id);
          dest.writeString(onvan);
          dest.writeString(matn);
          dest.writeString(tasvir);
          dest.writeInt(fav);
          dest.writeInt(khande);
          dest.writeString(ezafi);
          
  }

  /**
   * The framework uses this to rebuild a Dastan when the Intent extra is read back.
   */
  public static final Parcelable.Creator<Dastan> CREATOR = new Parcelable.Creator<Dastan>() {
  @Override
  public Dastan[] newArray(int size) {
          return new Dastan[size];
  }

  @Override
  public Dastan createFromParcel(Parcel source) {
          return new Dastan(source);
  }
          
  };
  

}
