/*
 * Mode the photo source is made with, chosen from SHOW_ALL and SHOW_ONLY_CAPTION.
 */
package com.facebook.photos.consumptiongallery;

/**
 * How much of each photo's information the gallery keeps up to date: everything (the photo is
 * marked seen and its feedback kept), or only its caption (the photo's extra data is dropped once
 * viewed).
 */
public enum ConsumptionPhotoSource$ConsumptionPhotoInformationToShow {
  SHOW_ALL,
  SHOW_ONLY_CAPTION
}
